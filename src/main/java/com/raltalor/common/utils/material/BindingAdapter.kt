/*
 * The padding adapter records the view's padding when it binds. It then installs an insets
 * listener that adds the current insets to that recorded base on every dispatch, so repeated
 * dispatches don't pile up. The other adapter only sets visibility.
 */
package com.raltalor.common.utils.material

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.databinding.BindingAdapter

/**
 * Adds the system bars' insets to the view's own padding on the sides asked for.
 */
@BindingAdapter(
    "paddingLeftSystemWindowInsets",
    "paddingTopSystemWindowInsets",
    "paddingRightSystemWindowInsets",
    "paddingBottomSystemWindowInsets",
    requireAll = false
)
/**
 * Data binding passes both the old and the new attribute values; with requireAll false, an
 * attribute that isn't set arrives as false.
 */
fun applySystemWindowInsetsPadding(
    view: View,
    previousApplyLeft: Boolean,
    previousApplyTop: Boolean,
    previousApplyRight: Boolean,
    previousApplyBottom: Boolean,
    applyLeft: Boolean,
    applyTop: Boolean,
    applyRight: Boolean,
    applyBottom: Boolean
) {
    // With nothing changed, the installed listener is kept. Installing it again would record
    // padding that already includes the insets and add them twice.
    if (previousApplyLeft == applyLeft && previousApplyTop == applyTop &&
        previousApplyRight == applyRight && previousApplyBottom == applyBottom
    ) return
    // For example, padding 16 with a top inset of 24 always gives 40, never 64 on a later
    // dispatch.
    val left = view.paddingLeft
    val top = view.paddingTop
    val right = view.paddingRight
    val bottom = view.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        v.setPadding(
            left + if (applyLeft) insets.systemWindowInsetLeft else 0,
            top + if (applyTop) insets.systemWindowInsetTop else 0,
            right + if (applyRight) insets.systemWindowInsetRight else 0,
            bottom + if (applyBottom) insets.systemWindowInsetBottom else 0
        )
        // The insets are returned unconsumed, so children still receive them.
        insets
    }
    // Asks for a dispatch now, so the padding applies without waiting for the next insets change.
    ViewCompat.requestApplyInsets(view)
}

/**
 * Hides the view, leaving no space, while goneIf holds.
 */
@BindingAdapter("goneIf")
fun bindGoneIf(view: View, goneIf: Boolean) {
    // false sets VISIBLE, which also overrides an INVISIBLE set elsewhere.
    view.isGone = goneIf
}
