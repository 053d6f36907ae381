/*
 * Binds an outgoing document message. It shows the file name on one middle-ellipsized line, a
 * thumbnail from the image loader, a spinner while sending and a read or sent status icon. Bubble
 * taps are passed to the payload to download the file. The holder is typed on Document but casts
 * each item to MessageModel, so every bound item must be both.
 */
package com.raltalor.chat.holders.messages

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.raltalor.chat.R
import com.raltalor.chat.domain.local.entity.SentMessageEntity
import com.raltalor.chat.domain.model.AttachmentModel
import com.raltalor.chat.domain.model.MessageModel
import com.raltalor.common.utils.bindView
import com.raltalor.common.utils.color
import com.stfalcon.chatkit.commons.models.MessageContentType
import com.stfalcon.chatkit.messages.MessageHolders

open class OutcomingDocumentMessageHolder(itemView: View, payload: Any?) :
    MessageHolders.BaseIncomingMessageViewHolder<OutcomingDocumentMessageHolder.Document>(itemView, payload) {
    private val bubble: View by bindView(R.id.bubble)
    private val progressBar: ProgressBar? by bindView(R.id.progress)
    private val image: ImageView by bindView(R.id.image)
    private val indicator: AppCompatImageView? by bindView(R.id.messageStatus)
    private val text: TextView by bindView(R.id.messageText)
    override fun onBind(document: Document) {
        super.onBind(document)

        // The cast throws for a Document that is not a MessageModel. The spinner shows only while
        // the status is SENDING.
        progressBar?.isVisible = (document as MessageModel).status == SentMessageEntity.Status.SENDING
        // An attachment is required, and its file name becomes the label.
        text.text = document.getAttachmentModel()!!.fileName
        text.setTextColor(text.color(R.color.text_no_accent))
        text.isSingleLine = true
        text.ellipsize = TextUtils.TruncateAt.MIDDLE
        // The whole attachment model is handed to the loader as its source, with no url.
        imageLoader.loadImage(image, null, document.getAttachmentModel())
        // Any non-null readBy shows the delivered icon; otherwise the plain check is shown.
        indicator?.setImageResource(if (document.readBy != null) R.drawable.ic_delivered else R.drawable.ic_check_white)
        indicator?.imageTintList = ColorStateList.valueOf(itemView.color(R.color.ivia_gray))
        // The listener is replaced on each bind, so a tap acts on the currently bound document.
        // Nothing happens unless the payload implements DocumentPayload, and the completion
        // callback is empty.
        bubble.setOnClickListener {
            (payload as? DocumentPayload)?.downloadPdf(document) {

            }
        }

    }

    /**
     * Implemented by the holder's payload to fetch a tapped document; it is given a callback to
     * call when the download finishes.
     */
    interface DocumentPayload {
        fun downloadPdf(message: Document, downLoadCallBack: () -> Unit)
    }

    /**
     * Bound items expose their attachment through this interface, and onBind also expects them to
     * be a MessageModel.
     */
    interface Document : MessageContentType {
        fun getAttachmentModel(): AttachmentModel?
    }
}
