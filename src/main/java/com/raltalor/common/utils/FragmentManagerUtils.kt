/*
 * Extension helpers that each open a fragment transaction, apply one add or replace, optionally
 * set a fade transition and commit it, plus a helper that attaches arguments to a fragment. The
 * activity variants work on supportFragmentManager and the BaseFragment variants on
 * childFragmentManager, so a fragment's helpers place children inside its own views. Every helper
 * uses commit(), which runs asynchronously and, by the library's rules, throws if called after the
 * host has saved its state.
 */
package com.raltalor.common.utils

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.raltalor.common.ui.BaseFragment

inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) { beginTransaction().apply(func).commit() }

inline fun BaseFragment.replaceFragment(fragment: Fragment, @IdRes frameId: Int) { childFragmentManager.beginTransaction().apply { replace(frameId, fragment) }.commit() }

inline fun FragmentActivity.addFragment(fragment: Fragment, @IdRes frameId: Int, transition : Boolean = false) { supportFragmentManager.beginTransaction().apply { add(frameId, fragment) }
    .apply { if (transition) setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE) }
    .commit() }

inline fun FragmentActivity.replaceFragment(fragment: Fragment, @IdRes frameId: Int, transition : Boolean = false, tag : String? = null) {
    supportFragmentManager.beginTransaction()
        .apply { replace(frameId, fragment, tag) }
        .apply { if (transition) setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE) }
        .commit() }

inline fun FragmentActivity.replaceAddBackFragment(fragment: Fragment, @IdRes frameId: Int, transition : Boolean = false, tag : String? = null) {
    // The tag serves as both the back stack entry name and the fragment tag, so popping this entry
    // undoes the replace and restores the previous fragment.
    val frag = supportFragmentManager.beginTransaction()
        .apply { addToBackStack(tag) }
        .apply { replace(frameId, fragment, tag) }
        .apply { if (transition) setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE) }
    frag.commit()
}

inline fun BaseFragment.replaceAddBackFragment(fragment: Fragment, @IdRes frameId: Int, transition : Boolean = false) {
    childFragmentManager.beginTransaction()
        .apply { addToBackStack(null) }
        .apply { replace(frameId, fragment) }
        .apply { if (transition) setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE) }
        .commit() }

/**
 * Overwrites any existing arguments with a fresh Bundle filled by func and returns the same
 * fragment, so creation and arguments can be chained in one expression.
 */
inline fun<F : Fragment> F.addExtra(func: Bundle.() -> Unit) : F{
    val bundle = Bundle().apply(func)
    arguments = bundle

    return this
}
