/*
 * A chat message adapted to chatkit's message, image and document contracts, with Gson mapping the
 * JSON keys "id" and "createdAt". The image URL and the document attachment are both read from the
 * first attachment. Equality and hashing cover only the constructor fields and leave out the
 * mutable neighbour links.
 */
package com.raltalor.carrier.ui.main.chat.dialog.holders

import com.google.gson.annotations.SerializedName
import com.raltalor.carrier.ui.main.chat.dialog.holders.messages.OutcomingDocumentMessageHolder
import com.raltalor.chat.domain.local.entity.SentMessageEntity
import com.raltalor.chat.domain.model.AttachmentModel
import com.raltalor.chat.domain.model.MessageModel
import com.raltalor.chat.domain.model.ReadBy
import com.raltalor.chat.domain.model.Sender
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import com.stfalcon.chatkit.commons.models.MessageContentType
import java.util.Date

data class UIMessageModel(
    @SerializedName("id")
    private val _id: String,
    val conversationId: String,
    override val sender: Sender?,
    val message: String?,
    @SerializedName("createdAt")
    val createAt: Date,
    override var readBy: ReadBy?,
    val conversationTitle: String?,
    val attachments: List<AttachmentModel>?,
    val type: MessageModel.Type?,
    val status: SentMessageEntity.Status? = null
): IMessage, MessageContentType.Image, OutcomingDocumentMessageHolder.Document {

    /**
     * Neighbour links are set after construction and are not part of equals or hashCode, which
     * also keeps equality checks from walking along the chain of messages.
     */
    var previousMessage: UIMessageModel? = null
    var nextMessage: UIMessageModel? = null

    override fun getId() = _id

    override fun getUser(): IUser? = sender

    override fun getText() = message

    override fun getCreatedAt() = createAt

    /**
     * Uses the first attachment's id, falling back to its file's absolute path; any Throwable
     * gives null. The result is kept only for IMG messages, so a document attachment never yields
     * an image URL.
     */
    override fun getImageUrl(): String?
    = try { attachments?.firstOrNull()?.id ?: attachments?.firstOrNull()?.file?.absolutePath } catch (e: Throwable) { null  }
        ?.let { if (type == MessageModel.Type.IMG) it else null }

    /**
     * Only the first attachment reaches the document holder, and any later ones are ignored.
     */
    override val attachmentModel: AttachmentModel?
        get() = attachments?.firstOrNull()

    /**
     * Compares the same ten constructor fields that the data class covers, field by field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UIMessageModel) return false

        if (_id != other._id) return false
        if (conversationId != other.conversationId) return false
        if (sender != other.sender) return false
        if (message != other.message) return false
        if (createAt != other.createAt) return false
        if (readBy != other.readBy) return false
        if (conversationTitle != other.conversationTitle) return false
        if (attachments != other.attachments) return false
        if (type != other.type) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Combines the same fields as equals with a multiplier of 31, and a null field adds 0, so
     * equal messages hash alike.
     */
    override fun hashCode(): Int {
        var result = _id.hashCode()
        result = 31 * result + conversationId.hashCode()
        result = 31 * result + (sender?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + createAt.hashCode()
        result = 31 * result + (readBy?.hashCode() ?: 0)
        result = 31 * result + (conversationTitle?.hashCode() ?: 0)
        result = 31 * result + (attachments?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }
    /**
     * Only SENDING counts, so the default null status reads as not sending.
     */
    override val isSending: Boolean get() = status == SentMessageEntity.Status.SENDING
}
