/*
 * Wraps Timber in extension functions that return their receiver unchanged, so logging can sit
 * inside call chains. plantTimber installs one tree, chosen from the debug flag and the device
 * manufacturer. Every helper checks the forest first, so nothing is logged, and no message lambda
 * runs, until a tree is planted. Message lambdas take the receiver as this. logExtra sorts a
 * Bundle's keys, pairs them with their values and passes them to logPairs, which prints them as a
 * boxed table at debug level.
 */
@file:JvmName("Logger")

package com.raltalor.common.utils

import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import timber.log.Timber
import java.util.Locale

fun Application.plantTimber(debug: Boolean) {
    if (debug) {
        // The substring test on the lowercased name also matches longer manufacturer strings that
        // contain the checked word.
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
        // Check if the device is manufactured by Huawei
        if (manufacturer.contains("huawei")) {
            // Use the HuaweiTree
            Timber.plant(HuaweiTree())
            // Returning here keeps a second tree from being planted, which would make every line
            // print twice.
            return
        }
    }
    // Release builds always get ReleaseTree; debug builds on other devices get Timber's DebugTree.
    Timber.plant(if (debug) Timber.DebugTree() else ReleaseTree())
}

inline fun <T> T.ifPlanted(action: () -> Unit): T = apply {
    // With an empty forest, action is skipped and the receiver is still returned.
    if (Timber.forest().isEmpty()) return@apply

    action()
}

inline fun <T> T.e(
    message: T.() -> String,
): T = apply {
    // Checking first means message() is never evaluated when no tree would print it; each helper
    // below follows the same pattern.
    if (Timber.forest().isEmpty()) return@apply

    Timber.e(message())
}

inline fun <T> T.e(
    throwable: Throwable?,
    message: T.() -> String,
): T = apply {
    if (Timber.forest().isEmpty()) return@apply

    Timber.e(throwable, message())
}

inline fun <T> T.w(
    message: T.() -> String,
): T = apply {
    if (Timber.forest().isEmpty()) return@apply

    Timber.w(message())
}

inline fun <T> T.w(
    throwable: Throwable,
    message: T.() -> String,
): T = apply {
    if (Timber.forest().isEmpty()) return@apply

    Timber.w(throwable, message())
}

inline fun <T> T.i(
    message: T.() -> String,
): T = apply {
    if (Timber.forest().isEmpty()) return@apply

    Timber.i(message())
}

inline fun <T> T.i(
    throwable: Throwable,
    message: T.() -> String,
): T = apply {
    if (Timber.forest().isEmpty()) return@apply

    Timber.i(throwable, message())
}

inline fun <T> T.d(
    message: T.() -> String,
): T = apply {
    if (Timber.forest().isEmpty()) return@apply

    Timber.d(message())
}

inline fun <T> T.d(
    throwable: Throwable,
    message: T.() -> String,
): T = apply {
    if (Timber.forest().isEmpty()) return@apply

    Timber.d(throwable, message())
}

inline fun <T> T.v(
    message: T.() -> String,
): T = apply {
    if (Timber.forest().isEmpty()) return@apply

    Timber.v(message())
}

inline fun <T> T.v(
    throwable: Throwable,
    message: T.() -> String,
): T = apply {
    if (Timber.forest().isEmpty()) return@apply

    Timber.v(throwable, message())
}

inline fun <T> T.wtf(
    message: T.() -> String,
): T = apply {
    if (Timber.forest().isEmpty()) return@apply

    Timber.wtf(message())
}

/**
 * For Throwable receivers, the receiver itself is attached as the throwable.
 */
inline fun <T : Throwable> T.wtf(
    message: T.() -> String,
): T = apply {
    if (Timber.forest().isEmpty()) return@apply

    Timber.wtf(this, message())
}

/**
 * Because error has no default, a caller who leaves out priority must name error, as in log(error
 * = e) { ... }.
 */
inline fun <T> T.log(
    priority: Int = Log.ERROR,
    error: Throwable,
    message: T.() -> String,
): T = apply {
    if (Timber.forest().isEmpty()) return@apply

    Timber.log(priority, error, message())
}

inline fun <T> T.log(
    priority: Int = Log.DEBUG,
    message: T.() -> String = { toString() },
): T = apply {
    if (Timber.forest().isEmpty()) return@apply

    Timber.log(priority, message())
}

inline fun <T : Throwable> T.log(
    message: T.() -> String = { toString() },
): T = apply {
    if (Timber.forest().isEmpty()) return@apply

    // Always logs at error level, whatever the level of the exception.
    Timber.e(this, message())
}

inline fun <T> T.log(
    priority: Int = Log.DEBUG,
    tag: String? = null,
    message: T.() -> String,
): T = apply {
    if (Timber.forest().isEmpty()) return@apply

    if (tag != null) {
        // Timber's tag applies only to the next log call, so later calls go back to the default
        // tag.
        Timber.tag(tag).log(priority, message())
    } else {
        Timber.log(priority, message())
    }
}

private inline fun <V, S : Pair<String, V>, T : Sequence<S>> T.logPairs(
    title: String,
    crossinline body: V.() -> String,
): T {
    if (Timber.forest().isEmpty()) return this

    // An empty sequence yields an empty key, so every padding range starts at zero.
    val maxLengthKey: String = maxByOrNull { (key, _) ->
        key.length
    }?.first.orEmpty()

    // The range key.length..max has max-len+1 elements, so every key gets at least one space; with
    // "id" and longest "token", "id" gets 4 spaces.
    val info = map {
        "Key: ${it.first}${(it.first.length..maxLengthKey.length).joinToString("") { " " }} -> Value: ${it.second.body()}"
    }

    val maxLengthRow = info.maxByOrNull { it.length }?.length ?: 0

    // When title.length+8 exceeds maxLengthRow, the range is empty and no dashes follow the title;
    // title "Extras" with row length 30 gets 17.
    Timber.d("┌────── $title ${(title.length + 8..maxLengthRow).joinToString("") { "─" }}")
    info.forEach {
        Timber.d("│ $it")
    }
    // 0..maxLengthRow gives maxLengthRow+1 dashes.
    Timber.d("└${(0..maxLengthRow).joinToString("") { "─" }}")

    return this
}

fun Bundle.logExtra(title: String) {
    keySet()
        .asSequence()
        .sortedBy { it }
        .map { it to get(it) }
        .logPairs(title) { toString() }
}

fun Intent.logExtra(title: String) {
    // An intent with no extras logs nothing.
    extras?.logExtra(title)
}

inline fun <T> T.accentLog(
    title: String,
    level: Int = Log.DEBUG,
    mes: T.() -> String
): T = apply {
    if (Timber.forest().isEmpty()) return@apply

    // The message is built once, after the forest check; the frame below has a fixed width
    // whatever its length.
    val message = mes()
    if (message.length > 30) message.length

    // Log tiêu đề
    Timber.log(level, "┌────── $title \u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500 \u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")

    // Log nội dung
    Timber.log(level, "│ $message")

    // Log kết thúc khung
    Timber.log(level, "\u2514 \u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500 \u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500 \u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
}
