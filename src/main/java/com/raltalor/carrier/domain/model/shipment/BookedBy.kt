/*
 * Identifies who booked a shipment by numeric id and an optional name.
 */
package com.raltalor.carrier.domain.model.shipment

data class BookedBy(
    val id: Int,
    val name: String?
)
