/*
 * Holds archived shipment rows in a list type, one entry per shipment. Each row carries its
 * reference numbers, parties, endpoint addresses and status. From its raw fields it derives the
 * non-null service teams and a local date-time for the final status date.
 */
package com.raltalor.carrier.domain.model.shipment.item

import com.raltalor.carrier.domain.model.VehicleType
import com.raltalor.carrier.domain.model.enums.ShipmentStatus
import com.raltalor.carrier.domain.model.rfq.Address
import java.util.Date
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

class ArchiveItemsModel : ArrayList<ArchiveItemsModel.ArchiveItem>() {
    data class ArchiveItem(
        val id: Long,
        val refNum: String?,
        val refNum2: String?,
        val refNum3: String?,
        val authName: String?,
        val carrier: String?,
        val createdDate: String?,
        val customerName: String?,
        val deliveryCompanyName: String?,
        val driverName: String?,
        val driverPhone: String?,
        val finalStatusDate: Date,
        val firstPickupAddress: Address,
        val lastDeliveryAddress: Address,
        val pickupCompanyName: String?,
        val status: ShipmentStatus,
        val team1: String?,
        val team2: String?,
        val team3: String?,
        val title: String?,
        val unitName: String?,
        val legs: Int?,
        val vehicleType: VehicleType?

    ) {
        /**
         * Drops null teams but keeps their order, for example team1 "A", team2 null and team3 "C"
         * give ["A", "C"]; if all three are null the list is empty.
         */
        val serviceTeams: List<String>
            get() = listOfNotNull(team1, team2, team3)

        /**
         * Recomputed on each read from the Date's epoch milliseconds in the device's current
         * default zone, so the same row can show a different local time after a zone change.
         */
        val finalDate: LocalDateTime
            get() = Instant.ofEpochMilli(finalStatusDate.time).atZone(ZoneId.systemDefault()).toLocalDateTime()
    }
}
