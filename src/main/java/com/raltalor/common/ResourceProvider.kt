/*
 * Resolves string resources through a Context, either by resource id or by a name looked up as a
 * string identifier in the app's own package.
 */
package com.raltalor.common

import android.content.Context

class ResourceProvider(private val context: Context) {

    fun getString(stringId: Int, vararg formatArgs: Any): String {
        return context.getString(stringId, *formatArgs)
    }

    fun getString(byName: String, vararg formatArgs: Any): String {
        val stringId = context.resources.getIdentifier(
            byName,
            "string",
            context.packageName
        )

        return getString(stringId, *formatArgs)
    }

    /**
     * Does the same lookup as getString by name, but any exception, such as a name that resolves
     * to id 0, yields null.
     */
    fun getStringOrNull(byName: String, vararg formatArgs: Any): String? {
        return try {
            val stringId = context.resources.getIdentifier(
                byName,
                "string",
                context.packageName
            )

            getString(stringId, *formatArgs)
        } catch (t: Exception) {
            null
        }
    }
}
