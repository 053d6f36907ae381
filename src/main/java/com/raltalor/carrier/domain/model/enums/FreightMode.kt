/*
 * Freight transport modes, each mapped to a string resource ID for display.
 */
package com.raltalor.carrier.domain.model.enums

import com.raltalor.carrier.R

enum class FreightMode(val descr: Int) {
    GROUND(R.string.ground),
    AIR(R.string.air)
}
