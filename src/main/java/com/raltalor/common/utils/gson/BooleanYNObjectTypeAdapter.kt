/*
 * Maps a nullable Boolean to and from the strings "Y" and "N", keeping null as JSON null in both
 * directions. Reading accepts JSON booleans, the strings "Y", "true" and "1", and numbers equal to
 * 1 after conversion to Int. Any other string, including "N", reads as false.
 */
package com.raltalor.common.utils.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

object BooleanYNObjectTypeAdapter : JsonDeserializer<Boolean?>, JsonSerializer<Boolean?> {
    private val TRUE_STRINGS = arrayOf("Y", "true", "1")
    override fun serialize(
        src: Boolean?, typeOfSrc: Type, context: JsonSerializationContext
    ): JsonElement = if (src == null) {
        JsonNull.INSTANCE
    } else {
        JsonPrimitive(if (src) "Y" else "N")
    }

    override fun deserialize(
        json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext
    ): Boolean? {
        if (json == null || json.isJsonNull) return null
        if (json !is JsonPrimitive) return false
        return when {
            json.isBoolean -> json.asBoolean
            json.isString -> json.asString in TRUE_STRINGS
            // toInt truncates, so 1.9 counts as true, while 0 and 2 give false.
            json.isNumber -> json.asNumber?.toInt() == 1
            else -> false
        }
    }
}
