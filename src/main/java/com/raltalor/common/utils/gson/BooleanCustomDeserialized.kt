/*
 * Turns loosely typed JSON values into a Boolean for Gson. JSON null becomes null, arrays and
 * objects become false, and each primitive is read according to its kind.
 */
package com.raltalor.common.utils.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

import java.lang.reflect.Type

object BooleanCustomDeserialized : JsonDeserializer<Boolean> {
    private val TRUE_STRINGS = arrayOf("Y", "true", "1")
    override fun deserialize(
        json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext
    ): Boolean? {
        if (json == null || json.isJsonNull) return null
        if (json !is JsonPrimitive) return false
        return when {
            json.isBoolean -> json.asBoolean
            // Matching is case-sensitive, so "y" or "TRUE" yield false.
            json.isString -> json.asString in TRUE_STRINGS
            json.isNumber -> json.asNumber?.toInt() == 1
            else -> false
        }
    }
}
