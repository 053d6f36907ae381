/*
 * Reads and writes java.util.Date for Gson, and writes a date as its epoch milliseconds. When
 * reading, numbers and strings that parse as a Long are taken as epoch milliseconds. Any other
 * value is tried against each pattern in order, in UTC with the US locale, until one parses.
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
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateDeserializer : JsonDeserializer<Date?>, JsonSerializer<Date?> {
    private val VALUES = arrayOf(
        "yyyy-MM-dd'T'HH:mm:ss.S'Z'",
        "yyyy-MM-dd'T'HH:mm:ss",
        "MM/dd/yyyy HH:mm",
        "MMM dd, yyyy h:mm:ss a"
    )
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date {
        // A quoted string of digits also counts as a timestamp. A digit string too long for a Long
        // fails toLongOrNull and falls through to the patterns.
        return if (json.isJsonPrimitive && (json.asJsonPrimitive.isNumber || json.asString.toLongOrNull() != null)) {
            //assume millisecond timestamp
            val asJsonPrimitive = json.asJsonPrimitive
            Date(asJsonPrimitive.asLong)
        } else {
            for (value in VALUES) {
                try {
                    // Building a new formatter for each attempt keeps SimpleDateFormat instances
                    // from being shared between calls.
                    val format = SimpleDateFormat(value, Locale.US)
                    format.timeZone = TimeZone.getTimeZone("UTC");
                    return format.parse(json.asString)!!
                } catch (expected: ParseException) {
                    //ignore
                }
            }
            // Reached only after every pattern has failed; the message lists all of the patterns.
            throw JsonParseException("Unparseable date: \"" + json.asString + "\". Supported formats: " + Arrays.toString(
                VALUES))
        }
    }

    override fun serialize(src: Date?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        return src?.time?.let { JsonPrimitive(it) }
    }
}
