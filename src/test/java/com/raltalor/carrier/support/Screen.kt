package com.raltalor.carrier.support

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

/** The texts, hints and titles that the activity's window shows, in layout order. */
fun Activity.screenText(): List<String> = mutableListOf<String>().also { collect(window.decorView, it) }

private fun collect(view: View, out: MutableList<String>) {
    if (!view.isShown) return
    when (view) {
        is TextInputLayout -> view.hint?.let { out += it.toString() }
        is TextView -> (view.text?.takeIf { it.isNotBlank() } ?: view.hint)?.let { out += it.toString() }
        is androidx.appcompat.widget.Toolbar -> view.title?.let { out += it.toString() }
    }
    if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
}
