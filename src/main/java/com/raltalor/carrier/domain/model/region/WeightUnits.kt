/*
 * Appends the weight unit's short label to a raw value, using a dash when the unit is null.
 */
package com.raltalor.carrier.domain.model.region

import android.content.Context
import com.raltalor.carrier.domain.model.enums.WeightUnit

interface WeightUnits {

    val weightUnit: WeightUnit?

    fun weightFormat(context: Context, value: Number): String =
        weightUnit?.let { "$value ${context.getString(it.short)}" } ?: "$value -"

    /**
     * Returns only the label, or "-" alone when weightUnit is null.
     */
    fun weight(context: Context): String = weightUnit?.let { context.getString(it.short) } ?: "-"
}
