package com.raltalor.common.utils

import java.util.Calendar
import java.util.Date

val Calendar.formatted: String get() = this.time.dateFormatted

val Date.dateFormatted: String get() = DateHelper.dateFormat.get()!!.format(this)

/**
 * Zero days or hours are left out and hours are not padded: 90061000 ms gives "1d 1:01:01",
 * 86400000 gives "1d 00:00".
 */
fun Long.millisecondsToMinutesFormatted(): String {
    val seconds = this / 1000
    val day = (seconds / (3600 * 24)).takeIf { it > 0 }?.let { "${it}d " }
    val hour = (seconds / 3600 % 24).takeIf { it > 0 }?.let { "$it:" }
    val minute = seconds / 60 % 60
    val second = seconds % 60
    return "${day ?: ""}${hour ?: ""}${String.format("%02d:%02d", minute, second)}"
}
