/*
 * Length units, each holding resource IDs for a short label and a title.
 */
package com.raltalor.carrier.domain.model.enums

import com.raltalor.carrier.R

enum class DimensionUnit(val short: Int, val title: Int) {
    IN(R.string.inches, R.string.dimensions_in),
    CM(R.string.centimeters, R.string.dimensions_cm)
}
