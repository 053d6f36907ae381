/*
 * Shows a list of image paths as a swipeable full-screen pager and, when opened with a request
 * code, lets the user add, retake or remove photos through the Pix camera picker before handing
 * back the edited list. Callers go through the companion startActivity overloads, which pack the
 * list and options into Intent extras that the getters below read back. The mutable images list is
 * the shared state: the remove button and onActivityResult edit it, then bind a fresh
 * ImagePreviewAdapter. setResultAndFinish returns the current list as RESULT_OK under IMAGE_LIST.
 */
package com.raltalor.chat.preview

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.fxn.pix.Options
import com.fxn.pix.Pix
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.raltalor.chat.R
import com.raltalor.common.ui.BaseActivity
import com.raltalor.common.utils.checkExtra
import com.raltalor.common.utils.lazyAndroid
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator
import com.stfalcon.chatkit.commons.ImageLoader
import org.koin.core.qualifier.StringQualifier

class ImagesPreviewActivity : BaseActivity(), View.OnClickListener {
    override val layout = R.layout.activity_image_preview

    companion object {
        val qualifier = StringQualifier("ORIGINAL")
        /**
         * Both overloads fill the same extras. When requestCode is null, the activity still starts
         * for result with code 10, but the EXTRA_REQUEST extra carries no code, so request later
         * reads 0 and the screen opens in view-only mode.
         */
        fun startActivity(context: Fragment, imageList: List<String>, currentItem: Int = 0, requestCode: Int? = null, maxCount: Int? = null, withConfirmButton: Boolean? = null) {
            val i = Intent(context.context, ImagesPreviewActivity::class.java)
            i.putExtra(IMAGE_LIST, ArrayList(imageList))
            i.putExtra(CURRENT_ITEM, currentItem)
            i.putExtra(EXTRA_REQUEST, requestCode)
            i.putExtra(EXTRA_MAX, maxCount)
            i.putExtra(SHOW_CONFIRM_BUTTON, withConfirmButton)
            context.startActivityForResult(i, requestCode ?: 10)
        }

        fun startActivity(context: Activity, imageList: List<String>, currentItem: Int = 0, requestCode: Int? = null, maxCount: Int? = null, withConfirmButton: Boolean? = null) {
            val i = Intent(context, ImagesPreviewActivity::class.java)
            i.putExtra(IMAGE_LIST, ArrayList(imageList))
            i.putExtra(CURRENT_ITEM, currentItem)
            i.putExtra(EXTRA_REQUEST, requestCode)
            i.putExtra(EXTRA_MAX, maxCount)
            i.putExtra(SHOW_CONFIRM_BUTTON, withConfirmButton)
            context.startActivityForResult(i, requestCode ?: 10)
        }

        /**
         * Public because the caller reads the returned list from the result Intent under this same
         * key.
         */
        const val IMAGE_LIST = "com.raltalor:ImageItems"
        private const val CURRENT_ITEM = "com.raltalor:CurrentItem"
        private const val EXTRA_REQUEST = "com.raltalor:REQUEST"
        private const val EXTRA_MAX = "com.raltalor:MAX_COUNT"
        private const val SHOW_CONFIRM_BUTTON = "com.raltalor:ConfirmButton"

        /**
         * Camera results with this code append a photo. Retakes use the page index plus 10 as
         * their request code instead.
         */
        private const val REQUEST_TAKE_PHOTO = 100
    }

    private val imageLoader: ImageLoader by getKoin().inject(qualifier)

    private val original by lazyAndroid { intent?.getStringArrayListExtra(IMAGE_LIST) ?: emptyList() }
    /**
     * The working copy of the list that every edit and the saved state operate on. If the extra is
     * absent, it starts as an empty list, which makes onCreate open the camera at once.
     */
    private val images: MutableList<String> by lazyAndroid { intent?.getStringArrayListExtra(IMAGE_LIST) ?: ArrayList<String>() }
    private lateinit var adapter: ImagePreviewAdapter
    private val currentItem: Int
        get() {
            return intent.getIntExtra(CURRENT_ITEM, 0)
        }
    private val request: Int
        get() {
            return intent.getIntExtra(EXTRA_REQUEST, 0)
        }
    /**
     * With no extra, the add button hides once the list holds 5 images.
     */
    private val maxCount: Int
        get() {
            return intent.getIntExtra(EXTRA_MAX, 5)
        }
    private val withConfirmButton: Boolean
        get() {
            return intent.getBooleanExtra(SHOW_CONFIRM_BUTTON, true)
        }

    /**
     * When enabled, back returns the edited list as a result instead of dismissing the screen
     * without one.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            setResultAndFinish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        checkExtra(IMAGE_LIST)
        // After recreation, the saved list replaces the one built from the Intent, so edits made
        // before the restart are kept.
        savedInstanceState?.getStringArrayList(IMAGE_LIST)?.let {
            images.clear()
            images.addAll(it)
        }
        // Back delivers a result only in edit mode without a confirm button. Otherwise, the
        // confirm button is the only path to RESULT_OK.
        onBackPressedCallback.isEnabled = !withConfirmButton && request != 0
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // R
            val view = findViewById<ConstraintLayout>(R.id.root)
            // The insets controller is used right away only if the root is already laid out.
            // Otherwise, a one-shot listener removes itself and hides the IME after the first
            // layout.
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                view.windowInsetsController?.hide(WindowInsets.Type.ime())
            } else {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        view.removeOnLayoutChangeListener(this)
                        findViewById<ConstraintLayout>(R.id.root).windowInsetsController?.hide(WindowInsets.Type.ime())
                    }
                })
            }
        } else {
            // prior
            @Suppress("DEPRECATION")
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        findViewById<AppCompatImageView>(R.id.backButton).setOnClickListener {
            onBackPressed()
        }

        // A request of 0 means view only, so every editing control is hidden.
        if (request == 0) {
            findViewById<FloatingActionButton>(R.id.confirm).visibility = View.GONE
            findViewById<ImageView>(R.id.add_new).visibility = View.GONE
            findViewById<ImageView>(R.id.retake).visibility = View.GONE
            findViewById<ImageView>(R.id.remove).visibility = View.GONE
        } else {
            // Example: with maxCount 5, four images keep the add button visible and five hide it.
            findViewById<ImageView>(R.id.add_new).visibility = if (images.size != maxCount) View.VISIBLE else View.GONE
        }
        if (!withConfirmButton) {
            findViewById<FloatingActionButton>(R.id.confirm).visibility = View.GONE
        }

        adapter = ImagePreviewAdapter(images, this, imageLoader)
        findViewById<ViewPagerFixed>(R.id.viewPager).adapter = adapter
        findViewById<ViewPagerFixed>(R.id.viewPager).currentItem = currentItem
        findViewById<IndefinitePagerIndicator>(R.id.indicator).attachToViewPager(findViewById<ViewPagerFixed>(R.id.viewPager))
        // A single page needs no position indicator.
        if (images.size == 1) findViewById<IndefinitePagerIndicator>(R.id.indicator).visibility = View.GONE

        findViewById<FloatingActionButton>(R.id.confirm).setOnClickListener {
            setResultAndFinish()
        }

        // An empty starting list goes straight to the camera so there is something to preview.
        if (images.isEmpty()) startCamera(REQUEST_TAKE_PHOTO)
        findViewById<ImageView>(R.id.add_new).setOnClickListener {
            startCamera(REQUEST_TAKE_PHOTO)
        }
        findViewById<ImageView>(R.id.retake).setOnClickListener {
            // Encodes the current page in the request code. For example, page 2 becomes 12, and
            // onActivityResult subtracts 10 to find the slot to replace.
            startCamera(findViewById<ViewPagerFixed>(R.id.viewPager).currentItem + 10)
        }
        findViewById<ImageView>(R.id.remove).setOnClickListener {
            if (withConfirmButton) findViewById<FloatingActionButton>(R.id.confirm).show()
            // Removes the page being shown, then rebinds a new adapter so the pager drops it.
            // Removing the last image ends the screen with an empty result list.
            images.removeAt(findViewById<ViewPagerFixed>(R.id.viewPager).currentItem)
            findViewById<ImageView>(R.id.add_new).visibility = if (images.size != maxCount) View.VISIBLE else View.GONE
            if (images.isEmpty()) {
                setResultAndFinish()
            } else {
                if (images.size == 1) {
                    findViewById<IndefinitePagerIndicator>(R.id.indicator).visibility = View.GONE
                }
                adapter = ImagePreviewAdapter(images, this, imageLoader)
                findViewById<ViewPagerFixed>(R.id.viewPager).adapter = adapter
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into an ArrayList because the Bundle stores string lists only as ArrayList.
        outState.putStringArrayList(IMAGE_LIST, ArrayList(images))
    }

    private fun setResultAndFinish() {
        // Disabled first so the callback cannot produce a second result while finishing.
        onBackPressedCallback.isEnabled = false
        val intent = Intent()
        intent.putStringArrayListExtra(IMAGE_LIST, ArrayList(images))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun startCamera(requestCode: Int) {
        // Asks Pix for exactly one image, so only the first entry of its result is used.
        Pix.start(this, Options.init().setRequestCode(requestCode).setCount(1))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // With no data and no images, the screen closes, since it has nothing to show.
        if (data == null) {
            if (images.isEmpty()) finish()
            return
        }
        when (resultCode) {
            Activity.RESULT_OK -> {
                // A RESULT_OK from Pix is expected to carry its image list, and an empty one
                // closes the screen.
                val returnValue = data.getStringArrayListExtra(Pix.IMAGE_RESULTS)!!
                if (returnValue.isEmpty()) {
                    finish()
                    return
                }
                // Meaningful only for retakes. For REQUEST_TAKE_PHOTO, the index is computed but
                // not used.
                val index = requestCode - 10
                if (requestCode == REQUEST_TAKE_PHOTO) {
                    images.add(returnValue.first())
                } else {
                    // Replaces the retaken slot in place, keeping the order of the other images.
                    images.removeAt(index)
                    images.add(index, returnValue.first())
                }
                // A new adapter is set instead of notifying the old one, so the pager rebuilds
                // every page from the edited list.
                adapter = ImagePreviewAdapter(images, this, imageLoader)
                findViewById<ViewPagerFixed>(R.id.viewPager).adapter = adapter
                if (requestCode != REQUEST_TAKE_PHOTO) {
                    findViewById<ViewPagerFixed>(R.id.viewPager).currentItem = index
                } else {
                    // After an append, the pager jumps to the new last photo. After a retake, it
                    // stays on the replaced slot.
                    findViewById<ViewPagerFixed>(R.id.viewPager).currentItem = images.size - 1
                }
                // Re-attached so the indicator matches the rebuilt adapter, and shown again once
                // there is more than one page.
                if (images.size > 1) {
                    findViewById<IndefinitePagerIndicator>(R.id.indicator).attachToViewPager(findViewById<ViewPagerFixed>(R.id.viewPager))
                    findViewById<IndefinitePagerIndicator>(R.id.indicator).visibility = View.VISIBLE
                }
                if (withConfirmButton) findViewById<FloatingActionButton>(R.id.confirm).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.add_new).visibility = if (images.size != maxCount) View.VISIBLE else View.GONE
            }
            else -> return
        }
        // Reached only for RESULT_OK. Other result codes return before the superclass is called.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        // A tap toggles the top bar, and in edit mode with a confirm button the floating confirm
        // button toggles with it: hidden as the bar hides, shown as it returns.
        if (request != 0 && withConfirmButton) {
            if (findViewById<ConstraintLayout>(R.id.topButtons).visibility == View.VISIBLE) {
                findViewById<FloatingActionButton>(R.id.confirm).hide()
            } else {
                findViewById<FloatingActionButton>(R.id.confirm).show()
            }
        }
        findViewById<ConstraintLayout>(R.id.topButtons).visibility = if (findViewById<ConstraintLayout>(R.id.topButtons).visibility != View.GONE) View.GONE else View.VISIBLE
    }
}
