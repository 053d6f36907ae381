/*
 * Shows a document message as a chat bubble. The attachment's file name is shown on one line, cut
 * off in the middle, and a preview is loaded into an image with rounded corners. A progress
 * spinner shows while the message is still sending. The payload is used only if it implements
 * DocumentPayload: its userId picks between own-message and other-sender styling, and a tap on the
 * bubble is passed to its downloadPdf. Views marked nullable may be missing from a layout, and the
 * bubble and text colours are set only when the status indicator exists.
 */
package com.raltalor.carrier.ui.main.chat.dialog.holders.messages

import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.raltalor.carrier.R
import com.raltalor.chat.domain.model.AttachmentModel
import com.raltalor.chat.domain.model.ReadBy
import com.raltalor.chat.domain.model.Sender
import com.raltalor.common.utils.bindView
import com.raltalor.common.utils.color
import com.raltalor.common.utils.dp
import com.raltalor.common.utils.drawable
import com.stfalcon.chatkit.commons.models.MessageContentType
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.utils.RoundedImageView

open class OutcomingDocumentMessageHolder(
    itemView: View, payload: Any?
) : MessageHolders.BaseIncomingMessageViewHolder<OutcomingDocumentMessageHolder.Document>(itemView, payload) {
    private val bubble by bindView<View>(R.id.bubble)
    private val progressBar by bindView<ProgressBar?>(R.id.progress)
    private val image by bindView<RoundedImageView>(R.id.image)
    private val sender by bindView<TextView>(R.id.sender)
    private val indicator by bindView<AppCompatImageView?>(R.id.messageStatus)
    private val text by bindView<TextView>(R.id.messageText)

    override fun onBind(document: Document) {
        super.onBind(document)
        // Layouts without a progress view skip this step, so there is no sending feedback for
        // them.
        progressBar?.also {
            it.setVisibility(
                if (document.isSending) View.VISIBLE else View.GONE
            )
        }

        text.also {
            // Binding requires a non-null attachmentModel, because the !! throws otherwise.
            it.text = document.attachmentModel!!.fileName
            it.setSingleLine()
            it.ellipsize = TextUtils.TruncateAt.MIDDLE
        }

        imageLoader.loadImage(image, null, document.attachmentModel)
        image.setCorners(10.dp, 10.dp, 10.dp, 10.dp)
        // If the payload does not implement DocumentPayload, this is null: taps then do nothing
        // and the sender comparison below uses null.
        val docPaylod = payload as? DocumentPayload

        // A non-null readBy shows the delivered icon, otherwise the single check, and both are
        // tinted white.
        indicator?.also { imageView ->
            imageView.setImageDrawable(
                bubble.context.drawable(
                    if (document.readBy != null) R.drawable.ic_delivered else R.drawable.ic_check_white,
                    color = R.color.ivia_white
                )
            )
        }
        // Only layouts that have a status indicator are recoloured, and other layouts keep the
        // colours from their XML.
        if (indicator != null) {
            // For example, a payload userId of 5 and a sender userId of 5 give the own-message
            // bubble with white text, and any other id gives the default-text bubble.
            if (docPaylod?.userId == document.sender?.userId) {
                bubble.setBackgroundResource(R.drawable.bubble_outcoming_message)
                sender.setTextColor(text.context.color(R.color.ivia_white))
                text.setTextColor(text.context.color(R.color.ivia_white))
                time.setTextColor(text.context.color(R.color.ivia_pale_gray))
            } else {
                bubble.setBackgroundResource(R.drawable.bubble_another_sender)
                sender.setTextColor(text.context.color(R.color.text_default))
                text.setTextColor(text.context.color(R.color.text_default))
                time.setTextColor(text.context.color(R.color.text_no_accent))
            }
        }
        // The listener is replaced on every bind, so a recycled view downloads the document it
        // currently shows.
        bubble.setOnClickListener {
            docPaylod?.downloadPdf(document)
        }
        // A null sender sets the label to null, which clears any name left over from an earlier
        // bind.
        sender.text = document.sender?.name
    }

    interface DocumentPayload {
        val userId: Long
        fun downloadPdf(message: Document)
    }

    /**
     * A message holds the fields this holder reads, and attachmentModel must be non-null when the
     * message is bound.
     */
    interface Document : MessageContentType {
        val sender: Sender?
        val readBy: ReadBy?
        val attachmentModel: AttachmentModel?
        val isSending: Boolean
    }
}
