package com.raltalor.common.ui.view

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.StringRes

import com.raltalor.common.R
import com.raltalor.common.utils.color
import com.raltalor.common.utils.fromHtml
import com.raltalor.common.utils.getDpInt

/**
 * Vista para hacer click en camara
 */
class DocsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Derived on each read from isActive, which only the Spanned overload of update changes.
     */
    val isNotActive: Boolean get() = !isActive
    var isActive = false
        private set
    lateinit var image: ImageView
        private set
    lateinit var messageView: TextView
        private set
    lateinit var progress: ProgressBar
        private set
    lateinit var root: ViewGroup
        private set
    /**
     * When set, the inactive state shows this string resource, parsed as HTML, in place of the
     * message passed to update.
     */
    @StringRes var inactiveMessage: Int? = null

    init { init(context) }

    /**
     * Must run before any update or click listener call, because those use the lateinit views
     * assigned here; the init block calls it during construction.
     */
    fun init(context: Context) {
        // Inflates item_picture as a child of this frame, so the ids looked up below are found
        // inside that layout.
        inflate(context,R.layout.item_picture,this)
        image = findViewById(R.id.icon)
        messageView = findViewById(R.id.description)
        progress = findViewById(R.id.progressItem)
        root = findViewById(R.id.makeDoc)
    }


    /**
     * Parses the text as HTML and hands it to the Spanned overload, so it follows the same active
     * and inactive rules.
     */
    fun update(active: Boolean, message: String) {
        update(active,message.fromHtml())
    }

    @Suppress("DEPRECATION")
    fun update(active: Boolean, message: Spanned) {
        this.isActive = active
        if (!active) {
            // With inactiveMessage set, its string replaces message; with it null, message is
            // shown as given.
            messageView.text = inactiveMessage?.let { context.getString(it) }?.fromHtml() ?: message
            messageView.setTextColor(color(R.color.ivia_gray))
            image.setBackgroundResource(R.drawable.ic_camera_gray)
            image.setImageDrawable(null)
        } else {
            messageView.text = message
            messageView.setTextColor(color(R.color.colorPrimary))

            // Converts 7 dp to pixels before applying it to all four sides of the icon.
            val padding = 7.getDpInt()
            image.setPadding(padding,padding,padding,padding)
            image.setBackgroundResource(R.drawable.circle_blue)
            image.setImageResource(R.drawable.ic_check_blue)
        }
    }

    /**
     * The lambda gets the active flag to build the text; this overload ignores inactiveMessage and
     * leaves isActive unchanged.
     */
    fun update(active: Boolean, message: (Boolean)-> Spanned ) {
        if (!active) {
            messageView.text = message(active)
            messageView.setTextColor(color(R.color.ivia_gray))
            image.setBackgroundResource(R.drawable.ic_camera_gray)
            image.setImageDrawable(null)
        } else {
            messageView.text = message(active)
            messageView.setTextColor(color(R.color.colorPrimary))
            val padding = 7.getDpInt()
            image.setPadding(padding,padding,padding,padding)
            image.setBackgroundResource(R.drawable.circle_blue)
            image.setImageResource(R.drawable.ic_check_blue)
        }
    }

    /**
     * Forwards the listener to the inflated root view, so taps register on that inner view.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        root.setOnClickListener(l)
    }

}
