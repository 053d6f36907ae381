/*
 * A placeholder view made of a title and an image, both inflated from one layout. Assigning data
 * fills both from resource ids.
 */
package com.raltalor.carrier.app.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.raltalor.carrier.R

class EmptyView : FrameLayout {

    /**
     * Both values are resource ids: string names a string resource and image a drawable.
     */
    data class Data(val string: Int, val image: Int)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * Assigning null clears the title but leaves the previous image showing.
     */
    var data: Data? = null
        set(value) {
            field = value
            description.text = value?.let { context.getString(value.string) }
            value?.let { image.setImageResource(value.image) }
        }

    lateinit var description: TextView
        private set
    lateinit var image: ImageView
        private set


    /**
     * Called from the constructor, so both views are assigned before data can be set.
     */
    fun init(context: Context) {
        inflate(context, R.layout.view_empty, this)
        description = findViewById(R.id.emptyTitle)
        image = findViewById(R.id.emptyImage)
    }
}
