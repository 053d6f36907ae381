/*
 * Tells the holder registry that a message has custom content only when asked about type 1 and the
 * message is a document; a null message gives false.
 */
package com.raltalor.carrier.ui.main.chat.dialog.holders.messages

import com.raltalor.carrier.ui.main.chat.dialog.holders.UIMessageModel
import com.raltalor.chat.domain.model.MessageModel
import com.stfalcon.chatkit.messages.MessageHolders

object ContentChecker : MessageHolders.ContentChecker<UIMessageModel> {

    const val CONTENT_TYPE_DOC: Byte = 1

    override fun hasContentFor(message: UIMessageModel?, type: Byte): Boolean {
        return type == CONTENT_TYPE_DOC && message?.type == MessageModel.Type.DOC
    }
}
