/*
 * getSize and draw use the same padding, half the text size, on each side. The width the span
 * reports therefore matches the box it draws.
 */
package com.raltalor.common.utils.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt

/**
 * Draws its text on a rounded background of the colour, with room on either side.
 */
class RoundedBackgroundSpan(@ColorInt private val color: Int) : ReplacementSpan() {

    /**
     * For example, text 40 px wide at a 20 px size gives 40 + 2 × 10 = 60. fm is left alone, so
     * the line height stays the font's.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + 2 * padding(paint)).toInt()

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val width = paint.measureText(text, start, end)
        // The paint is shared with the rest of the line, so its colour is put back before the text
        // is drawn.
        val textColor = paint.color
        paint.color = color
        // A radius of half the line height gives fully round ends.
        val radius = (bottom - top) / 2f
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + width + 2 * padding(paint), bottom.toFloat()), radius, radius, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x + padding(paint), y.toFloat(), paint)
    }

    private fun padding(paint: Paint) = paint.textSize / 2
}
