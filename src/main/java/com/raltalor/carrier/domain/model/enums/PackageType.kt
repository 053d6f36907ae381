/*
 * Package kinds, each mapped to the string resource ID of its label.
 */
package com.raltalor.carrier.domain.model.enums

import com.raltalor.carrier.R

enum class PackageType(val desc: Int) {
    PIE(R.string.pieces),
    BOX(R.string.boxes),
    PAL(R.string.pallets)
}
