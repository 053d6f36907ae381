/*
 * Holds the list of active shipments and lets it be reordered by scheduled date. Each entry groups
 * its first pickup and last delivery points, scheduled and actual dates, stop status, telemetry
 * and assigned unit details. The status type turns its enum values into display text through an
 * Android Context. The SerializedName annotation maps the JSON key "actual" onto the _actual field
 * when Gson fills these classes.
 */
package com.raltalor.carrier.domain.model.shipment.item

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.enums.PointType
import com.raltalor.carrier.domain.model.rfq.Address
import com.raltalor.carrier.domain.model.shipment.active.ActiveTripStatus
import com.raltalor.carrier.domain.model.shipment.active.Telemetry
import java.util.Date

class ActiveItemsModel : ArrayList<ActiveItemsModel.ActiveItem>() {
    /**
     * Sorts in place, ascending by shipmentDate.scheduled, and returns this same list so the call
     * can be chained; lists of zero or one item are left untouched.
     */
    fun sort(): ActiveItemsModel {
        if (this.size > 1) this.sortWith(Comparator { o1, o2 ->
            compareValues(o1.shipmentDate.scheduled, o2.shipmentDate.scheduled)
        })
        return this
    }

    data class ActiveItem(
        val assignedType: AssignedType,
        val authorizationCompany: String?,
        val chatMsg: Int,
        val customer: String?,
        val customerCancel: Boolean,
        val driverCancel: Boolean,
        val firstPickup: Point,
        val freightMode: String,
        val hasProblem: Boolean,
        val id: Long,
        val lastDelivery: Point,
        val customerRef: String?,
        val refNum2: String?,
        val refNum3: String?,
        val shipmentDate: ShipmentDate,
        val shipmentStatusInfo: ShipmentStatusInfo,
        val team1: String,
        val team2: String,
        val team3: String,
        val tripTelemetry: Telemetry,
        val unitCarrier: UnitCarrier,
        val vendorCancel: Boolean
    ) {
        /**
         * Yields team1, team2 and team3 in that order, leaving out any that are null.
         */
        val teams: List<String>
            get() = listOfNotNull(team1, team2, team3)

        data class Point(
            val address: Address,
            val companyName: String?,
        )

        data class ShipmentDate(
            @SerializedName("actual") val _actual: Date?,
            val addressUtcOffset: Int,
            val scheduled: Date
        )

        data class ShipmentStatusInfo(
            val pointCount: Int,
            val pointType: PointType,
            val status: ActiveTripStatus.TripStatus,
            val stopNum: Int
        ) {
            // First resolves the point type's short label, then passes that label as the format
            // argument of the status's string resource.
            fun shipmentStatus(context: Context): String {
                val pointType = context.getString(pointType.short)
                val statusText = context.getString(status.formatted, pointType)
                return statusText
            }
        }

        data class UnitCarrier(
            val carrierName: String?,
            val driverName: String?,
            val driverPhone: String?,
            val unitName: String?,
            val vehicleType: String?,
        )

        /**
         * description is a string resource id; MANUAL_UPDATES uses the same label as CARRIER.
         */
        enum class AssignedType(val description: Int) {
            CARRIER(R.string.assign_to_carrier),
            UNIT(R.string.assign_to_unit),
            PHONE_NUMBER(R.string.assign_to_driver),
            MANUAL_UPDATES(R.string.assign_to_carrier)
        }
    }
}
