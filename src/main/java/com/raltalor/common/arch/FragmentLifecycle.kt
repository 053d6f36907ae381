package com.raltalor.common.arch

/**
 * Fragment calls to this interface in case you want to notifies
 * the fragment lifecycle of the hosting activity.
 */
interface FragmentLifecycle {
    /**
     * Both are no-ops by default, so implementers override only what they need.
     */
    fun onPauseFragment() {}

    fun onResumeFragment() {}
}
