/*
 * Data-binding adapter for an expand/collapse MaterialButton: with both expandedView and expanded
 * set, it labels the button less or more, shows or hides the target view, and attaches an
 * AnimExpanderClickListener.
 */
package com.raltalor.carrier.ui.main.common.detail

import android.view.View
import android.view.ViewGroup

import androidx.databinding.BindingAdapter

import com.google.android.material.button.MaterialButton
import com.raltalor.carrier.R
import com.raltalor.common.utils.AnimExpanderClickListener

import kotlin.jvm.JvmStatic

object RouteItemBindingAdapter {

    @JvmStatic
    @BindingAdapter(
        value = ["expandedView", "expanded"],
        requireAll = true
    )
    fun setExpander(
        expander: MaterialButton,
        expandedView: View,
        expanded: Boolean
    ) {
        expander.text = if (expanded) {
            expander.context.getString(R.string.less)
        } else {
            expander.context.getString(R.string.more)
        }

        expandedView.visibility = if (expanded) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Each rebind replaces the previous listener; the button's parent must be a ViewGroup, or
        // the cast throws.
        expander.setOnClickListener(
            AnimExpanderClickListener(
                expander.parent as ViewGroup,
                expandedView
            )
        )
    }

}
