/*
 * Draws a grey track with a coloured segment between two round thumbs and lets the user drag
 * either thumb across whole steps from 0 to 48. A touch-down picks the nearer thumb. Every down,
 * move and up event then goes through move(), which turns the x position into a step, keeps the
 * lower value at or below the upper one, redraws and tells the change listener. Start values given
 * through the setters wait until apply() copies them into the selected values. Lifting or
 * cancelling the touch sends the final pair to the final-value listener.
 */
package com.raltalor.carrier.app.view.range

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.raltalor.carrier.R
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A track with two thumbs that pick a range of whole steps between 0 and 48. Dragging reports each
 * change; releasing a thumb reports the final range.
 */
class RangeSeekbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.ivia_gray_light)
        strokeWidth = 4 * density
        strokeCap = Paint.Cap.ROUND
    }
    private val range = Paint(track).apply { color = ContextCompat.getColor(context, R.color.colorPrimary) }
    private val thumb = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.colorPrimary) }
    private val thumbRadius = 10 * density

    private var minStart: Float = MIN
    private var maxStart: Float = MAX
    private var changeListener: OnRangeSeekbarChangeListener? = null
    private var finalValueListener: OnRangeSeekbarFinalValueListener? = null
    private var dragging: Int = NONE

    var selectedMinValue: Number = MIN.toInt()
        private set
    var selectedMaxValue: Number = MAX.toInt()
        private set

    fun setOnRangeSeekbarChangeListener(listener: OnRangeSeekbarChangeListener) {
        changeListener = listener
    }

    fun setOnRangeSeekbarFinalValueListener(listener: OnRangeSeekbarFinalValueListener) {
        finalValueListener = listener
    }

    /**
     * The start value is clamped to 0..48 and kept as a float until apply() rounds it, so 52.3 is
     * stored as 48.
     */
    fun setMinStartValue(value: Number): RangeSeekbar = apply { minStart = value.toFloat().coerceIn(MIN, MAX) }

    fun setMaxStartValue(value: Number): RangeSeekbar = apply { maxStart = value.toFloat().coerceIn(MIN, MAX) }

    /** Moves the thumbs to the start values set before. */
    fun apply() {
        // roundToInt rounds halves up, so a start of 12.5 selects step 13.
        selectedMinValue = minStart.roundToInt()
        selectedMaxValue = maxStart.roundToInt()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height fits one thumb diameter plus the vertical padding, and the width follows the
        // parent's spec, falling back to the suggested minimum.
        val height = (2 * thumbRadius + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        canvas.drawLine(left(), y, right(), y, track)
        val from = position(selectedMinValue.toFloat())
        val to = position(selectedMaxValue.toFloat())
        canvas.drawLine(from, y, to, y, range)
        canvas.drawCircle(from, y, thumbRadius, thumb)
        canvas.drawCircle(to, y, thumbRadius, thumb)
    }

    @Suppress("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Ties go to the lower thumb, so when both thumbs sit on the same step the drag
                // moves the lower one, which can then only go left.
                dragging = if (abs(event.x - position(selectedMinValue.toFloat())) <= abs(event.x - position(selectedMaxValue.toFloat()))) LOWER else UPPER
                // Keeps a scrolling parent from taking the gesture away in the middle of a drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                move(event.x)
            }
            MotionEvent.ACTION_MOVE -> move(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                move(event.x)
                dragging = NONE
                finalValueListener?.finalValue(selectedMinValue, selectedMaxValue)
            }
        }
        return true
    }

    private fun move(x: Float) {
        // Maps x onto the track: with left() at 20 and right() at 500, x = 140 gives 120 / 480 *
        // 48 = 12. Touches past either end clamp to 0 or 48.
        val step = ((x - left()) / (right() - left()) * MAX).roundToInt().coerceIn(MIN.toInt(), MAX.toInt())
        // With no thumb held, nothing is redrawn or reported.
        when (dragging) {
            LOWER -> selectedMinValue = step.coerceAtMost(selectedMaxValue.toInt())
            UPPER -> selectedMaxValue = step.coerceAtLeast(selectedMinValue.toInt())
            else -> return
        }
        invalidate()
        changeListener?.valueChanged(selectedMinValue, selectedMaxValue)
    }

    /**
     * The track ends are inset by the thumb radius so that a thumb at 0 or 48 is drawn whole.
     */
    private fun left() = paddingLeft + thumbRadius

    private fun right() = width - paddingRight - thumbRadius

    /**
     * This is the inverse of the mapping in move(): the value 24 lands at the midpoint between
     * left() and right().
     */
    private fun position(value: Float) = left() + (right() - left()) * value / MAX

    private companion object {
        const val MIN = 0f
        const val MAX = 48f
        const val NONE = 0
        const val LOWER = 1
        const val UPPER = 2
    }
}
