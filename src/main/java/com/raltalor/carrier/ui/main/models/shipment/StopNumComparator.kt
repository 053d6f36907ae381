/*
 * Orders waypoints by ascending stopNum through compareValues, so a null stop number sorts before
 * any set one.
 */
package com.raltalor.carrier.ui.main.models.shipment

import com.raltalor.carrier.domain.model.rfq.details.Waypoint

import java.util.Comparator

import kotlin.comparisons.compareValues

class StopNumComparator : Comparator<Waypoint> {
    override fun compare(o1: Waypoint, o2: Waypoint): Int {
        return compareValues(o1.stopNum, o2.stopNum)
    }
}
