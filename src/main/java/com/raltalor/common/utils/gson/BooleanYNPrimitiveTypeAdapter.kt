/*
 * Maps a Boolean to and from "Y" and "N" but never yields null. A null value is written as "N",
 * and a missing or null JSON value reads back as false, unlike the object adapter, which keeps
 * null.
 */
package com.raltalor.common.utils.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

object BooleanYNPrimitiveTypeAdapter : JsonDeserializer<Boolean?>, JsonSerializer<Boolean?> {
    private val TRUE_STRINGS = arrayOf("Y", "true", "1")
    override fun serialize(
        src: Boolean?, typeOfSrc: Type, context: JsonSerializationContext
    ): JsonElement = if (src == null) {
        // Writing null as "N" means a round trip turns null into false.
        JsonPrimitive("N")
    } else {
        JsonPrimitive(if (src) "Y" else "N")
    }

    override fun deserialize(
        json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext
    ): Boolean? {
        if (json == null || json.isJsonNull) return false
        return when (json) {
            is JsonPrimitive -> {
                when {
                    json.isBoolean -> json.asBoolean
                    json.isNumber -> json.asNumber.toInt() == 1
                    json.isString -> json.asString in TRUE_STRINGS
                    else -> false
                }
            }

            else -> {
                // Arrays and objects read as false rather than raising an error.
                false
            }
        }
    }
}
