/*
 * Holds the values submitted for a quote: rate, vehicle type, dimensions, ETA, miles out, minutes
 * to pickup, equipment flags and optional comments.
 */
package com.raltalor.carrier.domain.model.rfq.submit

import com.raltalor.carrier.domain.model.VehicleType
import com.raltalor.carrier.domain.model.rfq.details.Dimensions

data class SubmitQuoteModel(
    val carrierName: String?,
    val dimensions: Dimensions,
    val dockHigh: Boolean,
    val eta: Long,
    val liftGate: Boolean,
    val milesOut: Int,
    val comments: String?,
    val rate: Double,
    val timeToPickupMins: Int,
    val vehicleType: VehicleType?
)
