/*
 * Holds the details of a shipment request: its size, expiry, price, contact, special requirements
 * and vehicle types. Notes fall back to a localized placeholder when they are empty.
 */
package com.raltalor.carrier.domain.model.rfq.details

import android.content.Context

import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.VehicleType
import com.raltalor.carrier.domain.model.enums.SpecialRequirements

import java.util.Date

data class Request(
    val dimensions: Dimensions?,
    val expiresInMs: Long,
    val modifiedDate: Date?,
    val notes: String?,
    val price: Int?,
    val respondTo: String,
    val shipmentId: Int,
    val specialReqs: List<SpecialRequirements>?,
    val vehicleTypes: List<VehicleType>
) {
    /**
     * Declared in the class body rather than the constructor, so it is left out of the data
     * class's `equals`, `hashCode`, `copy` and `toString`.
     */
    var expireAt: Date? = null

    fun notes(context: Context): String {
        // A `null`, empty or whitespace-only note returns the unspecified string.
        return notes?.takeIf { it.isNotBlank() } ?: context.getString(R.string.unspecified)
    }
}
