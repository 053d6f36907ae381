/*
 * Records a shipment's cancellation: the status it last held, when its final status was set, and
 * an optional reason and comment.
 */
package com.raltalor.carrier.domain.model.shipment

import com.raltalor.carrier.domain.model.enums.CancellationReason
import com.raltalor.carrier.domain.model.enums.ShipmentStatus
import java.util.Date

data class CancellationData(
    val comment: String?,
    val finalStatusDate: Date,
    val lastKnownStatus: ShipmentStatus,
    val reason: CancellationReason?
)
