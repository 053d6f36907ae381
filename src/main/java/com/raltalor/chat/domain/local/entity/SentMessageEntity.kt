/*
 * Room row for an outgoing message keyed by messageId, whose list, type, date and status fields
 * each go through a converter into a single column. The status defaults to SENDING, and sender
 * regroups the user columns into a Sender on each read.
 */
package com.raltalor.chat.domain.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.raltalor.chat.domain.local.converter.AttachmentConverter
import com.raltalor.chat.domain.local.converter.DateConverter
import com.raltalor.chat.domain.local.converter.MessageTypeConverter
import com.raltalor.chat.domain.model.AttachmentModel
import com.raltalor.chat.domain.model.MessageModel
import com.raltalor.chat.domain.model.Sender
import java.util.Date

@Entity
@TypeConverters(
    value = [
        SentMessageEntity.StatusConverter::class,
        MessageTypeConverter::class,
        AttachmentConverter::class,
        DateConverter::class
    ]
)
data class SentMessageEntity(
    @field:PrimaryKey @field:ColumnInfo(
        name = "messageId"
    ) val messageId: String,
    @field:ColumnInfo(name = "conversationId") val conversationId: String,
    @field:ColumnInfo(name = "textMessage") val textMessage: String? = null,
    val attachments: List<AttachmentModel>? = null,
    val type: MessageModel.Type?,
    val createAt: Date,
    val userId: Long,
    val orgId: Long?,
    val userName: String,
    val status: Status = Status.SENDING,
) {
    /**
     * Stored by ordinal, so reordering or inserting constants changes the meaning of existing
     * rows.
     */
    enum class Status {
        SENDING, FAIL, COMPLETE
    }

    /**
     * A getter with no backing field, so Room stores no column for it.
     */
    val sender: Sender
        get() = Sender(userId, orgId, userName)

    class StatusConverter {
        @TypeConverter
        fun fromInt(status: Status): Int? {
            return status.ordinal
        }

        @TypeConverter
        fun toType(data: Int): Status? {
            return try {
                // An out-of-range stored value such as 3 throws on the array lookup and decodes to
                // null.
                Status.values()[data]
            } catch (e: Exception) {
                null
            }
        }
    }
}
