/*
 * Wraps another naming strategy, identity by default, and removes a trailing "$delegate", so
 * "name$delegate" becomes "name".
 */
package com.raltalor.common.utils.gson

import com.google.gson.FieldNamingPolicy
import com.google.gson.FieldNamingStrategy

import java.lang.reflect.Field

/**
 * removes $delegate from field names
 */
class KotlinNamingPolicy(private val delegate: FieldNamingStrategy = FieldNamingPolicy.IDENTITY) : FieldNamingStrategy {
    override fun translateName(f: Field): String {
        val name = delegate.translateName(f)
        return name.removeSuffix("\$delegate")
    }
}
