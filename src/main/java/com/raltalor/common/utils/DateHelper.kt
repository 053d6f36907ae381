/*
 * Holds per-thread date formatters with a US locale: a month/day/year pattern for java.text
 * parsing and formatting, and a weekday, day, month and time pattern for threetenbp.
 */
package com.raltalor.common.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

import org.threeten.bp.format.DateTimeFormatter

object DateHelper {
    const val DF_DATE_STRING = "MM/dd/yyyy"
    const val DF_DATE_TIME_LOCAL_STRING = "E dd MMM HH:mm"

    /**
     * SimpleDateFormat is not thread-safe, so each thread builds its own instance on its first
     * get().
     */
    @JvmField
    val dateFormat: ThreadLocal<DateFormat> =
        object : ThreadLocal<DateFormat>() {
            override fun initialValue(): DateFormat {
                return SimpleDateFormat(DF_DATE_STRING, Locale.US)
            }
        }

    @JvmField
    val dateTimeFormatter: ThreadLocal<DateTimeFormatter> =
        object : ThreadLocal<DateTimeFormatter>() {
            override fun initialValue(): DateTimeFormatter {
                return DateTimeFormatter.ofPattern(DF_DATE_TIME_LOCAL_STRING, Locale.US)
            }
        }
}
