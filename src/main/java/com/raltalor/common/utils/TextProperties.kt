/*
 * Exposes getters as Kotlin properties. email builds a new Regex on every read; matches checks a
 * whole text, while find would also accept an address inside other text.
 */
package com.raltalor.common.utils

import android.util.Patterns
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

/** An e-mail address, as Android checks it. */
val Regex.Companion.email: Regex get() = Regex(Patterns.EMAIL_ADDRESS.pattern())

val TextView.string: String? get() = getString()

val TextInputLayout.string: String? get() = getString()

val Number.currencyUsdFormat: String get() = getCurrencyUsdFormat()
