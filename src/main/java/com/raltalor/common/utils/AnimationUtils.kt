/*
 * Runs paired circular-reveal and background-colour animations. On entry, a clip circle centred on
 * the given point grows from zero to the diagonal of the given size. On exit, it shrinks back to
 * zero. Meanwhile, a separate ValueAnimator fades a foreground view's background between two
 * colours over the same duration. The share-link variants pick that foreground view and the
 * primary and transparent colours, then delegate to the general methods. Entry waits for the next
 * layout pass, while exit starts at once, and the optional listener is called when the reveal
 * ends.
 */
package com.raltalor.common.utils

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewAnimationUtils
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.raltalor.carrier.R
import kotlin.math.sqrt

object AnimationUtils {
    /**
     * Looks for a child with id transitionView to receive the colour fade; without one, the root
     * view is both clipped and recoloured. The fade goes from the primary colour to transparent,
     * the reverse of the exit variant.
     */
    fun registerCreateShareLinkCircularRevealAnimation(
        view: View,
        revealSettings: RevealAnimationSetting,
        listener: AnimationFinishedListener? = null
    ) {
        val context = view.context
        var transitionView = view.findViewById<View>(R.id.transitionView)
        if (transitionView == null) {
            transitionView = view
        }
        registerCircularRevealAnimation(
            view,
            transitionView,
            revealSettings,
            context.color(com.raltalor.chat.R.color.colorPrimary),
            context.color(com.raltalor.chat.R.color.transparent),
            listener
        )
    }

    fun startCreateShareLinkCircularRevealExitAnimation(
        view: View,
        revealSettings: RevealAnimationSetting,
        listener: AnimationFinishedListener? = null
    ) {
        val context = view.context
        var transitionView = view.findViewById<View>(R.id.transitionView)
        if (transitionView == null) {
            transitionView = view
        }
        startCircularRevealExitAnimation(
            view,
            transitionView,
            revealSettings,
            context.color(com.raltalor.chat.R.color.transparent),
            context.color(com.raltalor.chat.R.color.colorPrimary),
            listener
        )
    }

    fun registerCircularRevealAnimation(
        view: View, foregroundView: View, revealSettings: RevealAnimationSetting,
        startColor: Int, endColor: Int, listener: AnimationFinishedListener? = null
    ) {
        // When animations are disabled, nothing runs and the listener is told at once, so callers
        // still get their callback.
        if (isAnimationEnabled()) {
            // Deferring to a layout change means the reveal is built only after the view has been
            // laid out; the listener removes itself first so later relayouts do not replay the
            // animation.
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    val cx = revealSettings.centerX
                    val cy = revealSettings.centerY

                    val width = revealSettings.width
                    val height = revealSettings.height
                    // The radius is the length of the width-by-height diagonal, e.g. 300 x 400
                    // gives 500, which is large enough to cover that rectangle from any centre
                    // inside it.
                    val finalRadius = sqrt((width * width + height * height).toDouble()).toFloat()
                    ViewAnimationUtils.createCircularReveal(v, cx, cy, 0f, finalRadius).apply {
                        duration = getMediumDuration(v.context)
                        interpolator = FastOutSlowInInterpolator()
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationEnd(animator: Animator) {
                                listener?.onAnimationFinished()
                            }

                            override fun onAnimationCancel(animator: Animator) {
                            }

                            override fun onAnimationRepeat(animator: Animator) {
                            }

                            override fun onAnimationStart(animator: Animator) {
                            }
                        })
                    }.start()
                    // The colour fade starts alongside the reveal, not after it, and is not tied
                    // to the listener.
                    startColorAnimation(foregroundView, startColor, endColor, getMediumDuration(v.context))
                }
            })
        } else listener?.onAnimationFinished()
    }

    fun startCircularRevealExitAnimation(
        view: View, foregroundView: View,
        revealSettings: RevealAnimationSetting,
        startColor: Int, endColor: Int, listener: AnimationFinishedListener? = null
    ) {
        if (isAnimationEnabled()) {
            val cx = revealSettings.centerX
            val cy = revealSettings.centerY

            val width = revealSettings.width
            val height = revealSettings.height
            // This is the same diagonal radius as the entry reveal, used here as the starting size
            // so the exit shrinks exactly what the entry grew.
            val initialRadius = sqrt((width * width + height * height).toDouble()).toFloat()

            ViewAnimationUtils.createCircularReveal(view, cx, cy, initialRadius, 0f).apply {
                duration = getMediumDuration(view.context)
                interpolator = FastOutSlowInInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animator: Animator) {
                        listener?.onAnimationFinished()
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                    override fun onAnimationStart(animator: Animator) {
                    }
                })
            }.start()
            startColorAnimation(foregroundView, startColor, endColor, getMediumDuration(view.context))
        } else listener?.onAnimationFinished()
    }

    /**
     * Each frame, ArgbEvaluator blends the two packed colours channel by channel and the result is
     * written as the view's background; no listener is attached, so nothing reports when the fade
     * ends.
     */
    internal fun startColorAnimation(
        view: View, startColor: Int,
        endColor: Int, duration: Long
    ) {
        ValueAnimator().apply {
            setIntValues(startColor, endColor)
            setEvaluator(ArgbEvaluator())
            addUpdateListener { view.setBackgroundColor(it.animatedValue as Int) }
            setDuration(duration)
        }.start()
    }

    /**
     * Returns 400 ms, or 0 when animations are disabled; the context argument does not affect the
     * result.
     */
    internal fun getMediumDuration(context: Context): Long {
        return if (isAnimationEnabled()) {
            400L
        } else 0
    }

    private fun isAnimationEnabled(): Boolean {
        return true
    }

    /**
     * Fired from onAnimationEnd of the reveal, or directly when animations are disabled.
     */
    interface AnimationFinishedListener {
        fun onAnimationFinished()
    }
}
