/*
 * Holds one chat message mapped from JSON by Gson, where the id and createdAt keys fill the
 * renamed properties, and adapts it to ChatKit's message, image and document interfaces by passing
 * each getter through to a constructor property. The image URL and the attachment getters both
 * look only at the first attachment. The mutable nextMessage and previousMessage links sit outside
 * the constructor, so equals, hashCode and copy ignore them.
 */
package com.raltalor.chat.domain.model

import com.google.gson.annotations.SerializedName
import com.raltalor.chat.domain.local.entity.SentMessageEntity
import com.raltalor.chat.holders.messages.OutcomingDocumentMessageHolder
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import com.stfalcon.chatkit.commons.models.MessageContentType
import java.util.Date

data class MessageModel(
    @SerializedName("id")
    private val _id: String,
    val conversationId: String,
    val sender: Sender?,
    val message: String?,
    @SerializedName("createdAt")
    val createAt: Date,
    val readBy: ReadBy?,
    val conversationTitle: String?,
    val attachments: List<AttachmentModel>?,
    val type: Type?,
    val status: SentMessageEntity.Status? = null
) : IMessage, MessageContentType.Image, OutcomingDocumentMessageHolder.Document {

    override fun getId(): String = _id

    override fun getCreatedAt(): Date = createAt

    override fun getUser(): IUser? = sender

    override fun getText(): String? = message

    // First attachment's id, falling back to its local file path; only for image messages.
    override fun getImageUrl(): String? = with(attachments?.getOrNull(0)) {
        (this?.id ?: this?.file?.absolutePath)
            .takeIf { this@MessageModel.type == Type.IMG }
    }

    /**
     * Returns null when attachments is null or empty, whatever the message type.
     */
    override fun getAttachmentModel(): AttachmentModel? = attachments?.getOrNull(0)

    var nextMessage: MessageModel? = null
    var previousMessage: MessageModel? = null

    enum class Type {
        DOC, IMG, TXT
    }
}
