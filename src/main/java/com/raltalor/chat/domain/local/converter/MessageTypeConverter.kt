package com.raltalor.chat.domain.local.converter

import androidx.room.TypeConverter
import com.raltalor.chat.domain.model.MessageModel

class MessageTypeConverter {

    /**
     * Stored as the ordinal, so reordering constants changes what saved rows decode to.
     */
    @TypeConverter
    fun fromInt(type: MessageModel.Type?): Int? {
        return type?.ordinal
    }

    @TypeConverter
    fun toType(data: Int?): MessageModel.Type? {
        // A null or out-of-range stored value decodes to null instead of throwing.
        return try {
            data?.let { MessageModel.Type.values()[it] }
        } catch (e: Exception) {
            null
        }
    }
}
