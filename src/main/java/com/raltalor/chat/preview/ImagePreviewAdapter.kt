package com.raltalor.chat.preview

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.stfalcon.chatkit.commons.ImageLoader
import java.io.File

/**
 * One zoomable page per local image path or server file id; a tap on a page goes to the click listener.
 */
class ImagePreviewAdapter(
    private val images: MutableList<String>,
    private val clickListener: View.OnClickListener,
    private val imageLoader: ImageLoader
) : PagerAdapter() {

    override fun getCount() = images.size

    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        PhotoView(container.context).also {
            it.setOnClickListener(clickListener)
            // A local path goes to the loader as a File; anything else is a file id on the server.
            imageLoader.loadImage(it, null, File(images[position]).takeIf { file -> file.isAbsolute } ?: images[position])
            container.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
