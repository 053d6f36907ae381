package com.raltalor.carrier.domain.model.enums

import com.raltalor.carrier.R

/**
 * description is a string resource id for the requirement label.
 */
enum class SpecialRequirements(val description: Int) {
    US_CITIZEN(R.string.us_citizen),
    NO_FELONIES(R.string.no_felonies),
    TSA_CERTIFIED(R.string.tsa)
}
