package com.raltalor.common.utils

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.raltalor.common.R

/**
 * Shows or hides the expanded view with an animation of its parent, and names the next step on
 * the clicked button: "less" while expanded, "more" while not.
 */
class AnimExpanderClickListener(
    private val parent: ViewGroup,
    private val expandedView: View
) : View.OnClickListener {

    override fun onClick(view: View) {
        TransitionManager.beginDelayedTransition(parent, AutoTransition())
        expandedView.isVisible = !expandedView.isVisible
        (view as? TextView)?.setText(if (expandedView.isVisible) R.string.less else R.string.more)
    }
}
