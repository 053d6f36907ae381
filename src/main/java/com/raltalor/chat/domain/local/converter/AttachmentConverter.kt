/*
 * Stores an attachment list as one JSON text column and reads it back with Gson.
 */
package com.raltalor.chat.domain.local.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.raltalor.chat.domain.model.AttachmentModel
import com.raltalor.common.utils.gson.gson
import com.raltalor.common.utils.gson.toJson

class AttachmentConverter {

    @TypeConverter
    fun fromFiles(attachments: List<AttachmentModel>?): String? {
        return attachments?.toJson()
    }

    @TypeConverter
    fun toFiles(data: String?): List<AttachmentModel>? {
        // The anonymous TypeToken subclass keeps the List element type that erasure would drop, so
        // items decode as AttachmentModel; null text decodes to null.
        val listType = object : TypeToken<List<AttachmentModel>>() {}.type
        return gson.fromJson<List<AttachmentModel>>(data, listType)

    }
}
