/*
 * Enumerates vehicle kinds; each constant stores the string resource ID used to show its label,
 * resolved through Android resources.
 */
package com.raltalor.carrier.domain.model

import com.raltalor.carrier.R

enum class VehicleType(val descript: Int) {
    CVN (R.string.cargo_van),
    SVN (R.string.sprinter_van),    // Sprinter van
    SSR (R.string.small_straight),
    LSR (R.string.large_straight),
    DVN (R.string.dry_van),
    RFR (R.string.reefer),
    FLB (R.string.flatbed),
    GSN (R.string.gooseneck),
    CAR (R.string.car)
}
