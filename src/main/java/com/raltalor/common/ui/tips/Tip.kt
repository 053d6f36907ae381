package com.raltalor.common.ui.tips

import android.content.Context
import android.view.View

import com.daimajia.androidanimations.library.BaseViewAnimator

/**
 * TipsManager keeps a tip only while hasAnchorView and needShow both return true.
 */
interface Tip {
    /**
     * Key looked up in the "ivia_tips" preferences; a null id never counts as already shown.
     */
    val tipId: String?
    val tipView: View
    val enterAnimation: BaseViewAnimator
    val exitAnimation: BaseViewAnimator
    val frame: Boolean

    fun needShow(): Boolean

    /**
     * This method is called by the library before showing the tip, use this method to change layout to place the tip
     */
    fun calculatePosition()

    /**
     * @return if this tip anchor view exists on activity layout
     */
    fun hasAnchorView(): Boolean

    /**
     * @return clone of current selected view for the tip (could be altered).
     */
    fun createCloneOfAnchorView(context: Context): View?
}
