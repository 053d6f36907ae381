/*
 * Wraps one Fragment as a zero-argument function that returns that same instance on every call.
 */
package com.raltalor.carrier.ui.main.chat.dialog

import androidx.fragment.app.Fragment

private class FragmentProvider(
    private val fragment: Fragment
) : (() -> Fragment) {
    override fun invoke(): Fragment {
        return fragment
    }
}
