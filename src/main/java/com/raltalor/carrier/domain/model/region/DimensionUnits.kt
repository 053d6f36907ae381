/*
 * Renders dimensions with the unit's short label from string resources, falling back to a dash
 * when no dimension unit is set.
 */
package com.raltalor.carrier.domain.model.region

import android.content.Context
import com.raltalor.carrier.domain.model.enums.DimensionUnit
import com.raltalor.carrier.domain.model.rfq.details.Dimensions

interface DimensionUnits {

    /**
     * When this is null, every method prints "-" in place of the label; dimensionFormat then
     * prints the value's toString, not formatted.
     */
    val dimensionUnit: DimensionUnit?

    fun dimensionFormat(context: Context, value: Dimensions): String =
        dimensionUnit?.let { "${value.formatted} ${context.getString(it.short)}" } ?: "$value -"

    fun dimension(context: Context): String = dimensionUnit?.let { context.getString(it.short) } ?: "-"

    fun dimensionTitle(context: Context): String = dimensionUnit?.let { context.getString(it.title) } ?: "-"
}
