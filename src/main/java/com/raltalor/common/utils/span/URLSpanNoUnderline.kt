/*
 * Keeps URLSpan's colour and click handling, and turns the underline off after the parent has set
 * it.
 */
package com.raltalor.common.utils.span

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A link drawn without its underline.
 */
class URLSpanNoUnderline(url: String?) : URLSpan(url) {
    override fun updateDrawState(paint: TextPaint) {
        super.updateDrawState(paint)
        paint.isUnderlineText = false
    }
}
