/*
 * Holds the driver, vehicle, cargo, route and latest telemetry for one leg of an active trip. It
 * also builds display strings from Android string resources. Each display helper falls back to a
 * resource string when its data is missing.
 */
package com.raltalor.carrier.domain.model.shipment.active

import android.content.Context
import android.telephony.PhoneNumberUtils
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.VehicleType
import com.raltalor.carrier.domain.model.enums.DimensionUnit
import com.raltalor.carrier.domain.model.rfq.details.Dimensions
import com.raltalor.carrier.domain.model.rfq.details.Waypoint
import com.raltalor.common.utils.takeIfNotBlank
import com.wajahatkarim3.easyvalidation.core.view_ktx.notContains

data class ActiveTrip(
        val aircraftInPosition: Boolean,
        val cargoDimensions: Dimensions?,
        val conversationId: String,
        val dockHigh: Boolean,
        val driverName: String?,
        val driverPhone: String?,
        val id: Int,
        val lastTelemetry: Telemetry,
        val legNum: Int,
        val legType: String,
        val liftGate: Boolean,
        val tripDetails: List<Waypoint>,
        val unitName: String?,
        val vehicleType: VehicleType?
) {
    // Driver name is shown only when it is not a "N/A" placeholder
    fun assignToValue(carrierName: String?, context: Context): String =
            carrierName ?: context.getString(R.string.unit_num,
                    listOfNotNull(unitName, driverName?.takeIf { it.notContains("N/A") }).joinToString())

    /**
     * A "+" is prefixed to the stored digits, so they are read as already carrying a country code.
     * "US" is only the default region passed to the formatter.
     */
    fun phone(context: Context): String =
            driverPhone?.run { PhoneNumberUtils.formatNumber("+$this", "US") } ?: context.getString(R.string.unspecified)

    /**
     * The vehicle-type resource (descript) and formatted dimensions are joined with ", ". If both
     * are null, the joined text is empty and falls through to the unspecified string.
     */
    fun vehicle(context: Context, dimensionUnit: DimensionUnit): String =
            listOfNotNull(vehicleType?.run { context.getString(descript) }, cargoDimensions?.formatted(context, dimensionUnit)).joinToString()
                    .takeIfNotBlank() ?: context.getString(R.string.unspecified)
}
