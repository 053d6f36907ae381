/*
 * Formats dates and durations as text for display and for server queries. Patterns and formatters
 * are fixed to Locale.US, so month and day names stay in English whatever the device language. The
 * formatters are held in ThreadLocal values, so each thread builds its own on its first get().
 */
package com.raltalor.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

val Calendar.formatted: String get() = this.time.dateFormatted

/**
 * Reads the shared format from DateHelper.dateFormat; the !! throws if that ThreadLocal yields
 * null.
 */
val Date.dateFormatted: String get() = DateHelper.dateFormat.get()!!.format(this)

/**
 * Day and hour parts appear only when positive, while minutes and seconds are always two digits.
 * For example, 90061000 ms is 90061 s, which gives "1d 1:01:01".
 */
fun Long.millisecondsToMinutesFormatted(): String {
    val seconds = this / 1000
    val day = (seconds / (3600 * 24)).takeIf { it > 0 }?.let { "${it}d " }
    val hour = (seconds / 3600 % 24).takeIf { it > 0 }?.let { "$it:" }
    val minute = seconds / 60 % 60
    val second = seconds % 60
    return "${day ?: ""}${hour ?: ""}${String.format("%02d:%02d", minute, second)}"
}

/**
 * The date formats of the app: with the day and the time, with the UTC offset of a place, and the
 * form that the server reads in queries.
 */
object DateUtils {
    val dateTimeFormatter: ThreadLocal<DateTimeFormatter> get() = DateHelper.dateTimeFormatter

    /**
     * For example, an offset of two hours prints as "UTC+02:00".
     */
    val zonedFormatter: ThreadLocal<DateTimeFormatter> = object : ThreadLocal<DateTimeFormatter>() {
        override fun initialValue(): DateTimeFormatter = DateTimeFormatter.ofPattern("'UTC'xxx", Locale.US)
    }

    val dateFormatter: ThreadLocal<DateTimeFormatter> = object : ThreadLocal<DateTimeFormatter>() {
        override fun initialValue(): DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    }

    /**
     * A new SimpleDateFormat is built on each call, in the default time zone.
     */
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(date)

    fun format(date: LocalDateTime): String = date.format(dateTimeFormatter.get())

    fun format(date: Date, template: Template): String = format(date, template.pattern)

    /**
     * Compares calendar days in the default time zone, not 24-hour spans.
     */
    fun isToday(date: Date): Boolean =
        SimpleDateFormat("yyyyMMdd", Locale.US).let { it.format(date) == it.format(Date()) }

    enum class Template(val pattern: String) {
        TIME("HH:mm"),
        STRING_DAY_MONTH("dd MMM"),
        FULL("E dd MMM yyyy HH:mm")
    }
}
