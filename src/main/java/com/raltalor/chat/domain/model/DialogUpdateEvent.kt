/*
 * Holds a Gson-mapped update for one conversation's list entry, mirroring ConversationModel's
 * snippet, timestamp, type, unread count and attachments, plus a status string.
 */
package com.raltalor.chat.domain.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class DialogUpdateEvent (
    @SerializedName("conversationId") val conversationId: String,
    @SerializedName("lastMessageSnippet") val lastMessageSnippet: String?,
    @SerializedName("lastMessageTimestamp") val lastMessageTimestamp: Date?,
    val lastMessageType: MessageModel.Type?,
    @SerializedName("unreadCount") val unreadCount: Int,
    val attachments: List<AttachmentModel>?,
    val status: String?
)
