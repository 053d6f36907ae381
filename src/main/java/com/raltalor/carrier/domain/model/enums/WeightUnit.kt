package com.raltalor.carrier.domain.model.enums

import com.raltalor.carrier.R

/**
 * short is a string resource id for the unit label.
 */
enum class WeightUnit(val short: Int) {
    LB(R.string.lb),
    KG(R.string.kilograms)
}
