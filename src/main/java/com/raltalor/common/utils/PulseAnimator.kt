/*
 * A pulse effect for the AndroidViewAnimations base animator: the target scales to 102% on both
 * axes and back together.
 */
package com.raltalor.common.utils

import android.animation.ObjectAnimator
import android.view.View
import com.daimajia.androidanimations.library.BaseViewAnimator

class PulseAnimator : BaseViewAnimator() {

    override fun prepare(target: View) {
        animatorAgent.playTogether(
                ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.02f, 1f),
                ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.02f, 1f)
        )
    }
}
