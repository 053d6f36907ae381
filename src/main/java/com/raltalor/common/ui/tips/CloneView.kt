/*
 * Mirrors another view by drawing it onto this view's canvas; assigning the source or calling
 * withFrame triggers a redraw.
 */
package com.raltalor.common.ui.tips

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.raltalor.common.R

internal class CloneView : View {
    var source: View? = null
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun withFrame(frame: Boolean, frameRounded: Boolean) {
        if (frame) {
            // Throws if a frame is requested before source is set; the background change is
            // applied to the source view itself.
            val source = source!!
            if (frameRounded) {
                source.background = ContextCompat.getDrawable(source.context, R.drawable.rounded_white_25)
            } else {
                source.setBackgroundColor(ContextCompat.getColor(source.context, R.color.white))
            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Draws nothing while source is null.
        source?.draw(canvas)
    }
}
