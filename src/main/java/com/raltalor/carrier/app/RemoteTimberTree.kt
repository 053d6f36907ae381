/*
 * Timber tree that forwards every log call, with priority, tag, message and throwable, to
 * AndroidRemoteDebugger.
 */
package com.raltalor.carrier.app

import timber.log.Timber
import zerobranch.androidremotedebugger.AndroidRemoteDebugger

class RemoteTimberTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        AndroidRemoteDebugger.Log.log(priority, tag, message, t)
    }
}
