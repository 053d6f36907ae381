/*
 * Lists regions, each overriding the unit and currency properties so the inherited formatting
 * methods give region-specific output.
 */
package com.raltalor.carrier.domain.model.region

import androidx.annotation.StringRes
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.enums.DimensionUnit
import com.raltalor.carrier.domain.model.enums.DistanceUnit
import com.raltalor.carrier.domain.model.enums.WeightUnit

/**
 * desc is a string resource id for the region's display name.
 */
enum class Region(@StringRes val desc: Int) : OriginOfOperation {

    /**
     * NA formats with inches, pounds, miles and dollars, e.g. currencyPrint(5) gives "$5".
     */
    NA(R.string.north_america) {
        override val dimensionUnit: DimensionUnit? = DimensionUnit.IN
        override val weightUnit: WeightUnit? = WeightUnit.LB
        override val distanceUnit: DistanceUnit = DistanceUnit.MI
        override val currencyCode: String = "USD"
    },

    EU(R.string.europe) {
        override val dimensionUnit: DimensionUnit? = DimensionUnit.CM
        override val weightUnit: WeightUnit? = WeightUnit.KG
        override val distanceUnit: DistanceUnit = DistanceUnit.KM
        override val currencyCode: String = "EUR"
    },

    /**
     * The semicolon ends the constant list, so any members must follow it.
     */
    ;

}
