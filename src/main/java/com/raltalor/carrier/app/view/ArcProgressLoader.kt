package com.raltalor.carrier.app.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

/**
 * A short text, such as the seconds left, inside a spinning arc. The arc turns by rotationStep
 * degrees each frame, spans sweepAngle degrees, and takes the next of the colours each turn.
 */
@SuppressLint("ViewConstructor")
class ArcProgressLoader(
    context: Context,
    private val radius: Int,
    thickness: Int,
    private val rotationStep: Float,
    private val sweepAngle: Float,
    @ColorInt private val colors: IntArray
) : AppCompatTextView(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = thickness.toFloat()
        strokeCap = Paint.Cap.ROUND
    }
    private val bounds = RectF()
    private var angle = 0f
    private var turns = 0

    init {
        gravity = Gravity.CENTER
        minWidth = 2 * radius
        minHeight = 2 * radius
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = paint.strokeWidth / 2
        val cx = width / 2f
        val cy = height / 2f
        bounds.set(cx - radius + inset, cy - radius + inset, cx + radius - inset, cy + radius - inset)
        if (colors.isNotEmpty()) paint.color = colors[turns % colors.size]
        canvas.drawArc(bounds, angle, sweepAngle, false, paint)
        angle += rotationStep
        if (angle >= 360f) {
            angle -= 360f
            turns++
        }
        postInvalidateOnAnimation()
    }
}
