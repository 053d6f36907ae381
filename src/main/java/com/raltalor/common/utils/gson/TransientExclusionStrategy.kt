/*
 * Makes Gson skip fields annotated with GsonTransient and fields whose names end in "$delegate",
 * when reading and when writing. No class is ever skipped as a whole.
 */
package com.raltalor.common.utils.gson

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

object TransientExclusionStrategy : ExclusionStrategy {

    override fun shouldSkipClass(type: Class<*>): Boolean {
        return false
    }

    override fun shouldSkipField(f: FieldAttributes): Boolean {
        return f.getAnnotation(GsonTransient::class.java) != null || f.name.endsWith("\$delegate")
    }

}
