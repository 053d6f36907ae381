/*
 * Holds quote entries as a list of Item records, each carrying one quote's pickup and delivery
 * addresses and times, mileage, organization, rate and result status.
 */
package com.raltalor.carrier.domain.model.rfq

import com.raltalor.carrier.domain.model.VehicleType
import com.raltalor.carrier.domain.model.enums.HistoryStatus
import java.util.Date

/**
 * Adds no members to ArrayList, so it behaves exactly as ArrayList<Item> under its own type name.
 */
class Quotes : ArrayList<Quotes.Item>(){
    /**
     * As a data class, equality and copy cover all twenty properties; conversationId and
     * unreadMessageCount are Any?, so readers must check their type before use.
     */
    data class Item(
        val conversationId: Any?,
        val expirationSeconds: Long,
        val firstPickup: Address,
        val firstPickupTime: Date,
        val id: Long,
        val lastDelivery: Address,
        val lastDeliveryTime: Date,
        val loadedMiles: Int,
        val orgName: String,
        val stopsCount: Int,
        val unreadMessageCount: Any?,
        val vehicleTypes: List<VehicleType>?,
        val rate: Int?,
        val orgId: Int?,
        val customerName: String?,
        val occurredOn: Long?,
        val responseType: String?,
        val rfqResultStatus: HistoryStatus?,
        val shipmentId: Long?,
        val shipmentStatus: String?,
    )
}
