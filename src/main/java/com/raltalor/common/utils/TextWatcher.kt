/*
 * Builds a KTextWatcher from the DSL block and attaches it; each call adds another listener.
 */
package com.raltalor.common.utils

import android.widget.TextView

fun TextView.textWatcher(
        init: KTextWatcher.() -> Unit
                        ) {
    val textWatcher = KTextWatcher().apply(init)
    this.addTextChangedListener(textWatcher)
}
