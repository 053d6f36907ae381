/*
 * Turns string resources marked up with annotation tags into styled text and fills "arg"
 * annotations with caller values. getAnnotatedString reads span offsets from the resource's own
 * SpannedString but sets the new spans on a SpannableStringBuilder copy of the same text, so the
 * offsets carry over. The copy also keeps the annotations, which applyArgAnnotations scans
 * afterwards. The other helpers wrap text in span containers, style a whole Spannable in place, or
 * swap URL spans on a TextView.
 */
package com.raltalor.common.utils.span

import android.content.Context
import android.graphics.Color
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.URLSpan
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat

import com.raltalor.common.utils.color

fun Context.getAnnotatedString(@StringRes resId: Int, vararg args: Any): Spannable {
    // getText yields a SpannedString only for a resource that carries markup, so a plain string
    // resource makes this cast throw.
    val stringResourceWithTags = getText(resId) as SpannedString
    val newSpannable = SpannableStringBuilder(stringResourceWithTags)

    // Each annotation is tested against every key on its own, and unknown keys are ignored. Names
    // in values go through getIdentifier, which returns 0 for a name that does not exist.
    stringResourceWithTags.getSpans(0, stringResourceWithTags.length, Annotation::class.java).forEach { annotation ->
        if (annotation.key == "font") {
            val font = ResourcesCompat.getFont(this, resources.getIdentifier(annotation.value, "font", packageName))
            val span = CustomTypefaceSpan(font)
            newSpannable.setSpan(span, stringResourceWithTags.getSpanStart(annotation), stringResourceWithTags.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (annotation.key == "backgroundColorRes") {
            val color = color(this, resources.getIdentifier(annotation.value, "color", packageName))
            val span = RoundedBackgroundSpan(color)
            newSpannable.setSpan(span, stringResourceWithTags.getSpanStart(annotation), stringResourceWithTags.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (annotation.key == "colorRes") {
            val color = color(this, resources.getIdentifier(annotation.value, "color", packageName))
            val span = ForegroundColorSpan(color)
            newSpannable.setSpan(span, stringResourceWithTags.getSpanStart(annotation), stringResourceWithTags.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (annotation.key == "color") {
            // parseColor reads a colour string such as "#FF0000" and throws
            // IllegalArgumentException on text it cannot read.
            val span = ForegroundColorSpan(Color.parseColor(annotation.value))
            newSpannable.setSpan(span, stringResourceWithTags.getSpanStart(annotation), stringResourceWithTags.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (annotation.key == "relativeSize") {

            // The value is a scale factor, e.g. "1.5" draws the range at one and a half times the
            // surrounding size; non-numeric text throws NumberFormatException.
            val span = RelativeSizeSpan(annotation.value.toFloat())
            newSpannable.setSpan(span, stringResourceWithTags.getSpanStart(annotation), stringResourceWithTags.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (annotation.key == "icon") {
            val span = ImageSpan(
                this,
                resources.getIdentifier(
                    annotation.value,
                    "drawable",
                    packageName
                ),
                DynamicDrawableSpan.ALIGN_BASELINE
            )
            newSpannable.setSpan(span, stringResourceWithTags.getSpanStart(annotation), stringResourceWithTags.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    // With no args, "arg" annotations keep their placeholder text from the resource.
    if (args.isNotEmpty())
        newSpannable.applyArgAnnotations(*args)

    return newSpannable
}

fun SpannableStringBuilder.applyArgAnnotations(vararg args: Any) {
    val annotations = this.getSpans(0, this.length, Annotation::class.java)
    annotations.forEach { annotation ->
        val replace = when (annotation.key) {
            "arg" -> args[annotation.value.toInt()]
            else -> null
        }

        // Only String arguments replace text. Offsets are read per annotation, so later ones stay
        // aligned after the builder shifts them for earlier replacements.
        if (replace is String)
            this.replace(this.getSpanStart(annotation), this.getSpanEnd(annotation), replace)
    }
}

fun String.spanned(): SpannedString {
    return SpannedString(this)
}

fun String.spannable(): SpannableString {
    return SpannableString(this)
}

fun CharSequence.spanned(): SpannedString {
    return SpannedString(this)
}

fun CharSequence.spannable(): SpannableString {
    return SpannableString(this)
}


fun Spannable.setTextColor(context: Context, @ColorRes color: Int): Spannable {
    // lastIndex + 1 equals length, so the span covers the whole text, and the receiver is returned
    // for chaining.
    this.setSpan(ForegroundColorSpan(color(context, color)), 0, this.lastIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun Spannable.setCustomFont(context: Context, @FontRes font: Int): Spannable {
    val font = ResourcesCompat.getFont(context, font)
    val span = CustomTypefaceSpan(font)
    this.setSpan(span, 0, this.lastIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun TextView.stripUnderlines() {
    // The changes work on a copy and reach the view only when it is assigned back at the end.
    val spannable: Spannable = SpannableString(text)
    val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    for (span in spans) {
        // Offsets are read before removeSpan, because a removed span no longer reports a position.
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        spannable.removeSpan(span)
        val urlSpanNoUnderline = URLSpanNoUnderline(span.url)
        spannable.setSpan(urlSpanNoUnderline, start, end, 0)
    }
    this.text = spannable
}
