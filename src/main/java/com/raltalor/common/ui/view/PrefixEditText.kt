/*
 * Paints the view's tag as a text prefix at the left of the field and widens the left padding so
 * typed text starts after it. onMeasure applies that padding once per tag, and setTag undoes it.
 * The tag must be a String, or the casts throw.
 */
package com.raltalor.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText
import com.raltalor.common.utils.dp

open class PrefixEditText : TextInputEditText {

    /**
     * -1 means no prefix padding is applied; any other value is the left padding to restore.
     */
    internal var mOriginalLeftPadding = -1f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        calculatePrefix()
    }

    override fun setTag(tag: Any?) {
        // Restore the left padding only if a prefix padding was applied before
        if (mOriginalLeftPadding != -1f) {
            setPadding(mOriginalLeftPadding.toInt(), paddingTop, paddingRight, paddingBottom)
        }
        // Resetting the sentinel makes the next onMeasure recompute padding for the new tag.
        mOriginalLeftPadding = -1f
        super.setTag(tag)
    }

    private fun calculatePrefix() {
        if (tag != null && mOriginalLeftPadding == -1f) {
            val text = tag as String
            val widths = FloatArray(text.length)
            paint.getTextWidths(text, widths)
            var textWidth = 0f
            for (w in widths) {
                textWidth = textWidth + w
            }
            mOriginalLeftPadding = compoundPaddingLeft.toFloat()
            // A prefix measuring 20 px gets 20 px plus 11 dp of padding, which leaves a gap after
            // the prefix drawn at 10 dp.
            setPadding(
                    (textWidth + 11.dp ).toInt(),
                    paddingTop,
                    paddingRight,
                    paddingBottom
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (tag != null) {
            // getLineBounds returns the first line's baseline, so the prefix lines up with the
            // typed text.
            canvas.drawText(tag as String, 10.dp, getLineBounds(0, null).toFloat(), paint)
        }
    }
}
