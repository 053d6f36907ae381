/*
 * Distance units carrying format and label resource IDs; KM uses R.string.km for both label forms.
 */
package com.raltalor.carrier.domain.model.enums

import com.raltalor.carrier.R

enum class DistanceUnit(val format: Int, val label: Int, val labelUpper: Int) {
    MI(R.string.miles_format_short, R.string.mile, R.string.mile_upper),
    KM(R.string.kilometers_format_short, R.string.km, R.string.km)
}
