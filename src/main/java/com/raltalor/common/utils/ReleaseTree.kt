/*
 * A Timber tree that drops verbose, debug and info logs, passing warnings, errors and asserts on.
 */
package com.raltalor.common.utils

import android.util.Log
import timber.log.Timber

internal class ReleaseTree : Timber.DebugTree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return priority != Log.VERBOSE &&
                priority != Log.DEBUG &&
                priority != Log.INFO
    }
}
