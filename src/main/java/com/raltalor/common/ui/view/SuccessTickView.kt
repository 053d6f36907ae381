/*
 * startTickAnim moves progress from 0 to 1 over 500 ms and redraws on each frame. onDraw rebuilds
 * the tick from fractions of the view's size and draws only the first progress share of its
 * length. The tick therefore grows from its left end, down to the corner and up to the right.
 */
package com.raltalor.common.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import androidx.core.animation.doOnEnd

/**
 * A tick that draws itself stroke by stroke.
 */
class SuccessTickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#22A45D")
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val tick = Path()
    private val drawn = Path()
    /**
     * Starts at 0, so nothing is drawn before the animation runs.
     */
    private var progress = 0f

    /**
     * Each call starts a new animator; onEnd runs once that animator finishes.
     */
    fun startTickAnim(onEnd: () -> Unit) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 500
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            doOnEnd { onEnd() }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke scales with the view, for example 10 px on a view 120 px wide.
        paint.strokeWidth = width / 12f
        tick.reset()
        tick.moveTo(width * 0.25f, height * 0.52f)
        tick.lineTo(width * 0.43f, height * 0.7f)
        tick.lineTo(width * 0.77f, height * 0.33f)
        val measure = PathMeasure(tick, false)
        drawn.reset()
        // At progress 0.5 only the first half of the path's total length is copied into drawn and
        // painted.
        measure.getSegment(0f, measure.length * progress, drawn, true)
        canvas.drawPath(drawn, paint)
    }
}
