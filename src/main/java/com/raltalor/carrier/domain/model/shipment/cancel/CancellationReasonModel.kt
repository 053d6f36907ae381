/*
 * Pairs a CancellationReason with an optional free-text comment, which may be null.
 */
package com.raltalor.carrier.domain.model.shipment.cancel

import com.raltalor.carrier.domain.model.enums.CancellationReason

data class CancellationReasonModel(
    val reason: CancellationReason,
    val comment: String?
)
