/*
 * Configures chatkit's MessageHolders when constructed: custom holders for incoming and outgoing
 * text and images, plus a document content type for both directions. userId goes to the outgoing
 * text config, and the fragment is passed as the payload to the image and document holders.
 * ContentChecker decides which messages use the document holders.
 */
package com.raltalor.carrier.ui.main.chat.dialog.holders

import com.raltalor.carrier.R
import com.raltalor.carrier.ui.main.chat.dialog.DialogFragment
import com.raltalor.carrier.ui.main.chat.dialog.holders.messages.IncomingDocumentMessageHolder
import com.raltalor.carrier.ui.main.chat.dialog.holders.messages.OutcomingDocumentMessageHolder
import com.stfalcon.chatkit.messages.MessageHolders

// Fully qualified names avoid the same-named nested classes inherited from MessageHolders
class Holders(
    userId: Long,
    fr: DialogFragment
) : MessageHolders() {
    init {
        // Each setter returns the MessageHolders, so the whole setup is one call chain.
        setOutcomingTextConfig(
            com.raltalor.carrier.ui.main.chat.dialog.holders.messages.OutcomingTextMessageViewHolder::class.java,
            R.layout.item_custom_outcoming_text_message,
            userId
        ).setIncomingTextConfig(
            com.raltalor.carrier.ui.main.chat.dialog.holders.messages.IncomingTextMessageViewHolder::class.java,
            R.layout.item_custom_incoming_text_message
        ).setIncomingImageConfig(
            com.raltalor.carrier.ui.main.chat.dialog.holders.messages.IncomingImageMessageViewHolder::class.java,
            R.layout.item_custom_incoming_image_message,
            fr
        ).setOutcomingImageHolder(
            com.raltalor.carrier.ui.main.chat.dialog.holders.messages.OutcomingImageMessageViewHolder::class.java,
            fr
        ).registerContentType(
            1.toByte(),
            IncomingDocumentMessageHolder::class.java,
            fr,
            R.layout.item_incoming_document_message,
            OutcomingDocumentMessageHolder::class.java,
            fr,
            R.layout.item_outcoming_document_message,
            com.raltalor.carrier.ui.main.chat.dialog.holders.messages.ContentChecker
        )
    }
}
