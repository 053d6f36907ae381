/*
 * Loads chat images at their original aspect with Glide, without cropping, choosing the source
 * from the type of the extra argument. An attachment uses its local file or a thumbnail URL from
 * its id. A string becomes a full file URL and shows a half-scale thumbnail first. A File loads
 * directly.
 */
package com.raltalor.carrier.ui.main.chat.dialog.holders.messages

import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.raltalor.carrier.R
import com.raltalor.carrier.di.GlideApp
import com.raltalor.carrier.domain.getFileUrl
import com.raltalor.carrier.domain.getThumbnailFileUrl
import com.raltalor.chat.domain.model.AttachmentModel
import com.raltalor.common.property.AppProperties
import java.io.File

class OriginalImageLoader(val properties: AppProperties) : com.stfalcon.chatkit.commons.ImageLoader {

    /**
     * Only the disk cache strategy is set here, so images keep their own proportions.
     */
    private val requestOption = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

    override fun loadImage(imageView: ImageView, url: String?, any: Any?) {
        if (any != null) {
            when (any) {
                is AttachmentModel -> {
                    GlideApp.with(imageView)
                        .load(any.file ?: properties.getThumbnailFileUrl(any.id!!))
                        .apply(requestOption)
                        .into(imageView)
                }
                is String -> GlideApp.with(imageView)
                    .load(properties.getFileUrl(any))
                    .thumbnail(0.5f)
                    .apply(requestOption)
                    .into(imageView)
                is File -> GlideApp.with(imageView)
                    .load(any)
                    .apply(requestOption)
                    .into(imageView)
            }
        } else {
            // With no source, a plain gray color is drawn in the view instead.
            GlideApp.with(imageView)
                .load(R.color.ivia_gray)
                .into(imageView)
        }
    }

}
