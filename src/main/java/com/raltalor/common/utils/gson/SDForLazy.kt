package com.raltalor.common.utils.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Writes a Lazy as its value, and reads a value back into a Lazy of the declared type.
 */
object SDForLazy : JsonSerializer<Lazy<*>>, JsonDeserializer<Lazy<*>> {

    override fun serialize(src: Lazy<*>, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        context.serialize(src.value)

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Lazy<*> {
        val valueType = (typeOfT as? ParameterizedType)?.actualTypeArguments?.firstOrNull() ?: Any::class.java
        return lazyOf(context.deserialize<Any?>(json, valueType))
    }
}
