/*
 * Holds one position report: coordinate, time, optional speed, mode and trip id. locationName is
 * mutable, so it can be set later.
 */
package com.raltalor.carrier.domain.model.shipment.active

import com.raltalor.carrier.domain.model.rfq.Coordinate
import java.util.Date

data class Telemetry(
        val coordinate: Coordinate,
        val occurredOn: Date,
        val speed: Int?,
        val telemMode: String,
        val tripId: Int?,
        var locationName: String?
)
