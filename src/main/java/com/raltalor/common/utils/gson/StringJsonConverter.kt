/*
 * Base for types stored in JSON as a single string. Subclasses supply toString and fromString, and
 * serialize and deserialize wrap these in a JSON string primitive.
 */
package com.raltalor.common.utils.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

abstract class StringJsonConverter<T> : JsonSerializer<T>, JsonDeserializer<T> {
    override fun serialize(o: T, typeOfSrc: Type, jsonContext: JsonSerializationContext): JsonElement {
        return JsonPrimitive(toString(o))
    }

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, jsonContext: JsonDeserializationContext): T? {
        // JSON null and an empty string both give null and never reach fromString.
        return if (!json.isJsonNull && json.asString.isNotEmpty()) fromString(json.asString) else null
    }

    abstract fun toString(o: T): String
    abstract fun fromString(o: String): T
}
