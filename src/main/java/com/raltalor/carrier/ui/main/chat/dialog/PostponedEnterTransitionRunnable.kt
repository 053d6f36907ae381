/*
 * Runnable that makes the dialog fragment start its postponed enter transition when the runnable
 * is run.
 */
package com.raltalor.carrier.ui.main.chat.dialog

import android.view.View

internal class PostponedEnterTransitionRunnable(
    private val view: View,
    private val fragment: DialogFragment
) : Runnable {
    override fun run() {
        fragment.startPostponedEnterTransition()
    }
}
