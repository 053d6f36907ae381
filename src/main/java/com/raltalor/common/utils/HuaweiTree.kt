package com.raltalor.common.utils

import android.util.Log
import timber.log.Timber

/**
 * Huawei devices drop debug and verbose lines from the log, so this tree writes them as info.
 */
class HuaweiTree : Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        super.log(if (priority < Log.INFO) Log.INFO else priority, tag, message, t)
    }
}
