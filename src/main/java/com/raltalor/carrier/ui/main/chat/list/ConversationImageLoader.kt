/*
 * Loads conversation thumbnails into ImageViews with Glide, both from data-binding layout
 * attributes and as the ChatKit ImageLoader. Every path passes the given value through
 * properties.getThumbnailFileUrl, then center-crops the image and uses automatic disk caching. The
 * single-argument binding adapters send their value to loadImage as the payload, and loadImage
 * reads only the payload. properties is injected lazily through Koin, so Koin must be started
 * before the first image loads.
 */
package com.raltalor.carrier.ui.main.chat.list

import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.raltalor.carrier.di.GlideApp
import com.raltalor.carrier.domain.getThumbnailFileUrl
import com.raltalor.common.property.AppProperties
import com.stfalcon.chatkit.commons.ImageLoader

import kotlin.jvm.JvmStatic

import org.koin.core.KoinComponent
import org.koin.core.inject

object ConversationImageLoader : ImageLoader, KoinComponent {
    private val properties: AppProperties by inject()

    /**
     * With requireAll = false a layout may set any subset of these attributes, and each unset one
     * arrives as null, which leaves that option off.
     */
    @BindingAdapter(
        value = [
            "imageUrl",
            "radiusCornerImage",
            "errorImage",
            "placeholderImage"
        ], requireAll = false
    )
    @JvmStatic
    fun protectedPreviewImage(
        view: ImageView,
        url: String?,
        radius: Int? = null,
        error: Int? = null,
        placeholderImage: Int? = null
    ) {
        // A null url starts no request and leaves whatever the view already shows.
        if (url != null) {
            // listOfNotNull drops the missing RoundedCorners, so the transforms are CenterCrop
            // alone or CenterCrop then rounding; cropping first means the corners are rounded on
            // the final cropped bounds.
            val circleCrop = radius?.let { RoundedCorners(it) }
            GlideApp.with(view).load(properties.getThumbnailFileUrl(url))
                .transform(*listOfNotNull(CenterCrop(), circleCrop).toTypedArray()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply {
                    // Inside apply these calls go to the request builder, and each is made only
                    // when its resource id was supplied.
                    error?.also {
                        error(it)
                    }
                    placeholderImage?.also {
                        placeholder(it)
                    }
                }.into(view)
        }
    }

    @BindingAdapter("protectedPreviewImage")
    @JvmStatic
    fun protectedPreviewImage(view: ImageView, url: String) {
        // The value goes in as the payload, not the url, because loadImage only loads a String
        // payload.
        loadImage(view, null, url)
    }

    @BindingAdapter("protectedPreviewImageShowOrGone")
    @JvmStatic
    fun protectedPreviewImageShowOrGone(view: ImageView, url: String?) {
        // GONE rather than INVISIBLE, so a row with no image takes no space.
        view.visibility = if (url == null) View.GONE else View.VISIBLE
        if (url != null) {
            loadImage(view, null, url)
        }
    }

    /**
     * The ChatKit url argument is ignored, and a payload that is not a String starts no load.
     */
    override fun loadImage(imageView: ImageView, url: String?, payload: Any?) {
        if (payload is String) {
            GlideApp.with(imageView).load(properties.getThumbnailFileUrl(payload)).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView)
        }
    }
}
