/*
 * Builds one shared Gson instance that serializes nulls and parses leniently. It registers the
 * Date and Lazy adapters and the exclusion and naming rules for Kotlin delegate fields, and it
 * adds reified extension helpers that use this instance.
 */
package com.raltalor.common.utils.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.util.Date

import kotlin.Lazy

val gsonBuilder = GsonBuilder()
    .serializeNulls()
    .setExclusionStrategies(TransientExclusionStrategy)
    .registerTypeAdapter(Lazy::class.java, SDForLazy)
    .registerTypeAdapter(Date::class.java, DateDeserializer)
    .setFieldNamingStrategy(KotlinNamingPolicy())
    .setLenient()
val gson: Gson = gsonBuilder.create()!!

fun Any.toJson(): String {
    return gson.toJson(this)!!
}

/**
 * The anonymous TypeToken keeps generic arguments such as List<Item>, so Gson sees the full type.
 */
inline fun <reified T> String.fromJson(): T = gson.fromJson<T>(this, object : TypeToken<T>() {}.type)!!

inline fun <reified T> Gson.fromJson(json: String): T {
    return fromJson<T>(json, object : TypeToken<T>() {}.type)!!
}
