package com.raltalor.common.ui.tips

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.Xml
import android.view.ViewGroup
import android.view.ViewTreeObserver

import com.raltalor.common.AppBuildConfig
import com.raltalor.common.R
import com.raltalor.common.utils.runDelayOnUiThread

import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue

import jp.wasabeef.blurry.Blurry

object TipsManager {
    /**
     * This method is called by activity's onCreate and will use an on global layout listener to show the first to be shown tip.
     *
     * @param tips usually all tips layouts are activity's uses member variables that do not exists at onCreate or this method.
     * To delay the layouts set until layout is shown a producer must be used, producer is called before layout is shown and all methods are used
     * after views are there.
     */
    @JvmStatic
    fun showTips(activity: Activity, tips: () -> List<Tip>) {
        val applicationContext = activity.applicationContext
        // Tips are skipped entirely when the application is an AppBuildConfig with skipHint set.
        val shouldSkipHint = applicationContext is AppBuildConfig && applicationContext.getSkipHint()
        if (!shouldSkipHint) {
            val viewGroup = activity.findViewById<ViewGroup>(android.R.id.content)
            viewGroup.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // called once the view tree has been laid out
                override fun onGlobalLayout() {
                    // Removed first so tips are queued once, although later layout passes would
                    // call this again.
                    viewGroup.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // ensure that layout is at least fully loaded before layout coordinates are used.
                    runDelayOnUiThread(300) {
                        // The producer runs only now, so tips may refer to views that did not
                        // exist at onCreate.
                        addTipsLayout(viewGroup, LinkedBlockingQueue(tips().filter { it.hasAnchorView() && it.needShow() }))
                    }
                }
            })
            viewGroup.postInvalidateDelayed(50)
        }
    }

    private fun addTipsLayout(viewGroup: ViewGroup, tipsQueue: Queue<Tip>) {
        val context = viewGroup.context
        // An empty queue also returns here, because all() is true for an empty list.
        if (isKeysShown(context, tipsQueue.map { it.tipId })) {
            return
        }
        val layout = TooltipLayout(context)
        // The blur and the layout are added only when renderTooltips reports something to show.
        if (layout.renderTooltips(tipsQueue)) {
            Blurry.with(viewGroup.context)
                .radius(12)
                .sampling(3)
                .color(Color.argb(150, 0, 0, 0))
                .animate(300)
                .async(object : Blurry.ImageComposer.ImageComposerListener {
                    override fun onImageReady(drawable: BitmapDrawable?) {
                        // Added after the blur image is ready, so the layout is the later child
                        // and draws above the blur.
                        viewGroup.addView(layout, viewGroup.generateLayoutParams(fakeAttributeSet(viewGroup)))
                    }
                })
                .onto(viewGroup)
        }
    }

    fun isKeysShown(context: Context, tipsQueue: List<String?>): Boolean {
        val sharedPreferences = context.getSharedPreferences("ivia_tips", Context.MODE_PRIVATE)
        // A null id never counts as stored, so any null in the list makes this false.
        return tipsQueue.all { it != null && sharedPreferences.contains(it) }
    }

    fun isKeysShown(context: Context, vararg tips: String?): Boolean {
        val sharedPreferences = context.getSharedPreferences("ivia_tips", Context.MODE_PRIVATE)
        // With no ids passed, this returns true.
        return tips.all { sharedPreferences.contains(it) }
    }

    fun isKeysNotShown(context: Context, vararg tips: String?): Boolean {
        return !isKeysShown(context, *tips)
    }

    /**
     * generateLayoutParams needs XML attributes, so the parser is moved to the first start tag of
     * fake_layout and its attributes are used.
     */
    internal fun fakeAttributeSet(viewGroup: ViewGroup): AttributeSet {
        val parser = viewGroup.resources.getXml(R.xml.fake_layout)
        try {
            parser.next()
            parser.nextTag()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Xml.asAttributeSet(parser)
    }
}
