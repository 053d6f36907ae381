/*
 * Converts chat messages between three forms: the stored SentMessageEntity, the domain
 * MessageModel and the UIMessageModel shown in the dialog. Each mapper copies fields one to one.
 * The domain model is the hub: the entity and UI forms are reached only through it.
 */
package com.raltalor.carrier.ui.main.chat.dialog

import com.raltalor.carrier.ui.main.chat.dialog.holders.UIMessageModel
import com.raltalor.chat.domain.local.entity.SentMessageEntity
import com.raltalor.chat.domain.model.MessageModel

object MessageMapper {

    /**
     * readBy and conversationTitle are set to null, so a message that goes through the entity
     * comes back without them.
     */
    fun toModel(it: SentMessageEntity): MessageModel {
        return it.let {
            MessageModel(
                _id = it.messageId,
                conversationId = it.conversationId,
                sender = it.sender,
                message = it.textMessage,
                createAt = it.createAt,
                readBy = null,
                conversationTitle = null,
                attachments = it.attachments,
                type = it.type,
                status = it.status
            )
        }
    }

    /**
     * Status is not carried over, so the UI model never sees the message's send status.
     */
    fun toUIModel(it: MessageModel): UIMessageModel {
        return it.let { message ->
            UIMessageModel(
                _id = message.id,
                conversationId = message.conversationId,
                sender = message.sender,
                message = message.message,
                createAt = message.createAt,
                readBy = message.readBy,
                conversationTitle = message.conversationTitle,
                attachments = message.attachments,
                type = message.type
            )
        }
    }

    fun toEntity(it: MessageModel): SentMessageEntity {
        return it.let { message ->
            SentMessageEntity(
                messageId = message.id,
                conversationId = message.conversationId,
                textMessage = message.text,
                attachments = message.attachments,
                type = message.type,
                createAt = message.createAt,
                userId = message.sender!!.userId,
                orgId = message.sender!!.orgId,
                userName = message.sender!!.name!!,
                status = message.status ?: SentMessageEntity.Status.COMPLETE
            )
        }
    }
}
