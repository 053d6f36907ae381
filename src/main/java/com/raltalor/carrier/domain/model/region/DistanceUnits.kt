/*
 * Formats a distance by passing the number into the unit's format string resource.
 */
package com.raltalor.carrier.domain.model.region

import android.content.Context
import com.raltalor.carrier.domain.model.enums.DistanceUnit

interface DistanceUnits {

    val distanceUnit: DistanceUnit

    fun distanceFormat(context: Context, number: Number): String =
        number.let { context.getString(distanceUnit.format, it) }

}
