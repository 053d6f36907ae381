package com.raltalor.common.ui.tips

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.daimajia.androidanimations.library.YoYo
import java.util.Queue

/**
 * Shows tips one at a time over the screen: each tip's copy of its anchor and its own view. A tap
 * shows the next tip; after the last one, the layout and the blur beneath it are removed. A shown
 * tip is remembered in the "ivia_tips" preferences.
 */
internal class TooltipLayout(context: Context) : FrameLayout(context) {
    private var tips: Queue<Tip>? = null
    private var current: Tip? = null

    init {
        isClickable = true
        setOnClickListener { next() }
    }

    /** Returns false when there was no tip to show. */
    fun renderTooltips(tips: Queue<Tip>): Boolean {
        this.tips = tips
        return showNext()
    }

    private fun showNext(): Boolean {
        val tip = tips?.poll() ?: return false
        removeAllViews()
        tip.calculatePosition()
        tip.createCloneOfAnchorView(context)?.let { addView(it) }
        addView(tip.tipView)
        YoYo.with(tip.enterAnimation).playOn(tip.tipView)
        tip.tipId?.let {
            context.getSharedPreferences("ivia_tips", Context.MODE_PRIVATE).edit().putBoolean(it, true).apply()
        }
        current = tip
        return true
    }

    private fun next() {
        val tip = current ?: return
        current = null
        YoYo.with(tip.exitAnimation)
            .onEnd { if (!showNext()) close() }
            .playOn(tip.tipView)
    }

    private fun close() {
        val parent = parent as? ViewGroup ?: return
        val index = parent.indexOfChild(this)
        parent.removeView(this)
        if (index > 0) parent.removeViewAt(index - 1)
    }
}
