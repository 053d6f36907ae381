/*
 * Number-to-text helpers; all but round pin US symbols, so separators stay comma and dot whatever
 * the device locale.
 */
@file:JvmName("Num")

package com.raltalor.common.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

fun Float.round(decimals: Int) = "%.${decimals}f".format(this)

fun Number.formatting(): String =
    NumberFormat.getInstance(Locale.US)
        .format(this)


fun Number.formatDecimal(): String =
    DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US)).format(this)


/**
 * Drops fractions under half-even rounding, so 1234.5 becomes 1,234.
 */
fun Number.format(): String =
    DecimalFormat("#,###", DecimalFormatSymbols(Locale.US)).format(this)
