/*
 * Returns true only for the document content type paired with a message whose type is DOC. Any
 * other type byte, or a null message, gives false.
 */
package com.raltalor.chat.holders.messages

import com.raltalor.chat.domain.model.MessageModel
import com.stfalcon.chatkit.messages.MessageHolders

object ContentChecker : MessageHolders.ContentChecker<MessageModel> {

    const val CONTENT_TYPE_DOC: Byte = 1

    override fun hasContentFor(message: MessageModel?, type: Byte): Boolean {
        return type == CONTENT_TYPE_DOC && message?.type == MessageModel.Type.DOC
    }
}
