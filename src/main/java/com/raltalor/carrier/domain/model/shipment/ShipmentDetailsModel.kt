/*
 * Holds one shipment as read from JSON through Gson annotations, and turns it into values and text
 * for display. Raw cancel flags, status, weight unit and stop list are kept in underscore-prefixed
 * fields and exposed through getters that apply defaults or the archive rule. Most stop-based
 * getters read `details`, which falls back to the first trip's stops. Money values come from
 * `shipmentAccessorials` split by rate type, and formatting follows `region`, which defaults to NA
 * or USD when absent.
 */
package com.raltalor.carrier.domain.model.shipment

import android.content.Context
import android.view.View
import com.google.gson.annotations.SerializedName
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.enums.DimensionUnit
import com.raltalor.carrier.domain.model.enums.FreightMode
import com.raltalor.carrier.domain.model.enums.ShipmentCategory
import com.raltalor.carrier.domain.model.enums.ShipmentStatus
import com.raltalor.carrier.domain.model.enums.WeightUnit
import com.raltalor.carrier.domain.model.region.DimensionUnits
import com.raltalor.carrier.domain.model.region.Region
import com.raltalor.carrier.domain.model.rfq.details.Waypoint
import com.raltalor.carrier.domain.model.shipment.active.ActiveTrip
import com.raltalor.common.utils.currencyUsdFormat
import com.raltalor.common.utils.dashIfZero
import com.raltalor.common.utils.takeIfNotZero
import com.raltalor.common.utils.yesNo

data class ShipmentDetailsModel(
    @SerializedName(value = "id", alternate = ["shipmentId"]) val id: Long,
    override val parentId: Long?,
    val authCompany: Company?,
    val bookedBy: BookedBy?,
    val commodity: String?,
    val conversationId: String?,
    val createdBy: String,
    @SerializedName(value = "customerCancel") val _customerCancel: Boolean,
    @SerializedName(value = "driverCancel") val _driverCancel: Boolean,
    @SerializedName(value = "vendorCancel") val _vendorCancel: Boolean,
    val customerCompany: Company?,
    @SerializedName(value = "details") val _details: List<Waypoint>?,
    override val dimensionUnit: DimensionUnit?,
    val dockHigh: Boolean,
    val documents: List<Any>,
    val freightMode: FreightMode?,
    val hazardous: Boolean,
    val isLastChild: Boolean,
    val liftGate: Boolean,
    val manualUploadedRC: List<Any>,
    val refNum: String?,
    val refNum1: String?,
    val refNum2: String?,
    val routes: List<String>?,
    val shipmentAccessorials: List<Accessorial>,
    override val shipmentCategory: ShipmentCategory,
    @SerializedName(value = "status") val _status: ShipmentStatus,
    val team1: Team?,
    val team2: Team?,
    val team3: Team?,
    val title: String?,
    override val totalMiles: Int,
    val unNum: String?,
    val version: Int,
    @SerializedName(value = "weightUnit") private val _weightUnit: WeightUnit?,
    val cascadeUpdateEnabled: Boolean?,
    val trips: List<ActiveTrip>?,
    val brokerConversationId: String?,
    val carrierName: String?,
    val cancellationReason: CancellationData?,
    override val region: Region?,
) : ShipmentBaseModel, DimensionUnits {

    // When the payload has no weight unit, LB is used.
    override val weightUnit get() = _weightUnit ?: WeightUnit.LB

    // Null when `trips` is null, but `first()` throws NoSuchElementException on an empty list,
    // unlike the `firstOrNull()` used on the next line.
    val firstTrip get() = trips?.first()
    val driverConversationId get() = trips?.firstOrNull()?.conversationId

    // Only a flag that is exactly true counts; null flags are treated as not problematic.
    val problematic get() = details.any { it.problematic == true }

    // Prefers the serialized stop list and otherwise uses the first trip's stops; `!!` throws when
    // both are missing, and every getter built on `details` shares that failure.
    val details get() = (_details ?: trips?.firstOrNull()?.tripDetails)!!

    // The stop before the first one without statuses; the last stop once every stop has them.
    val currentTripDetail: Waypoint
        get() {
            // Example: stops 1, 2 and 3 where only stop 3 lacks statuses gives index 2, so stop 2
            // is returned. If stop 1 lacks statuses, index 0 returns stop 1 itself. An empty list
            // makes `last()` or `first()` throw.
            val sortedDetails = details.sortedBy { d -> d.stopNum }
            val currentIndex = sortedDetails.indexOfFirst { it.statuses == null }
            return when (currentIndex) {
                -1 -> sortedDetails.last()
                0 -> sortedDetails.first()
                else -> sortedDetails[currentIndex - 1]
            }
        }

    val isCompleted get() = _status == ShipmentStatus.COMPLETED
    val isCancelled get() = _status == ShipmentStatus.CANCELLED
    // Sums only COST accessorials.
    fun pay(): String =
        (region ?: Region.NA).currencyPrint(shipmentAccessorials.filter { it.rateType == Accessorial.RateType.COST }
            .sumOf { it.rate })

    // Revenue minus cost: REVENUE rates of 1500 and COST rates of 1200 print as 300 in the
    // region's currency.
    fun margin(): String =
        (region ?: Region.NA).currencyPrint((shipmentAccessorials.filter { it.rateType == Accessorial.RateType.REVENUE }
            .sumOf { it.rate }) - (shipmentAccessorials.filter { it.rateType == Accessorial.RateType.COST }
            .sumOf { it.rate }))

    // Each cancel request is hidden once the status lifecycle is ARCHIVE.
    override val customerCancel get() = _customerCancel && _status.lifecycle != ShipmentStatus.Lifecycle.ARCHIVE
    val driverCancel get() = _driverCancel && _status.lifecycle != ShipmentStatus.Lifecycle.ARCHIVE
    val vendorCancel get() = _vendorCancel && _status.lifecycle != ShipmentStatus.Lifecycle.ARCHIVE

    override val showChipGroup get() = driverCancel || customerCancel || vendorCancel || isCancelled || isCompleted

    override val status get() = _status.name
    override val authName get() = authCompany?.name
    override val customerName get() = customerCompany?.name
    override val pickupCompanyName get() = firstTripDetails.companyName
    override val deliveryCompanyName get() = lastTripDetails.companyName
    // Returns null when the revenue sum is exactly 0.0, including when there are no revenue
    // accessorials.
    override val revenue
        get() =
            shipmentAccessorials.filter { it.rateType == Accessorial.RateType.REVENUE }.sumOf { it.rate }
                .takeIf { it != 0.0 }

    // Stops without products and products without quantity or weight add 0.
    override val totalPieces get() = details.sumOf { d -> d.products?.sumOf { it.quantity ?: 0 } ?: 0 }
    override val totalWeight get() = details.sumOf { d -> d.products?.sumOf { it.weight ?: 0 } ?: 0 }
    override val teams: List<String> get() = listOfNotNull(team1, team2, team3).map { it.name }

    // `!!` throws when `details` is empty.
    val firstTripDetails get() = details.minByOrNull { it.stopNum }!!
    val lastTripDetails get() = details.maxByOrNull { it.stopNum }!!
    val additionalStopsVisibility get() =  if (details.size > 2) View.VISIBLE else View.GONE
    // Counts stops beyond pickup and delivery: 4 stops give 2. One stop gives -1, and the view is
    // then GONE.
    val additionalStop get() =  details.size - 2
    fun totalDistanceTitle(context: Context): String {
        // A missing region is treated like NA.
        return if (region == null || region == Region.NA) context.getString(R.string.total_loaded_miles)
        else context.getString(R.string.loaded_distance)

    }

    fun totalDistance(): String = totalMiles.toString()

    // Always starts with the yes/no text; the UN number is added only when hazardous and `unNum`
    // is set. The parts are joined with ", ".
    fun hazmat(context: Context): String = listOf(
        hazardous.yesNo(context),
        unNum?.let { unNum ->
            if (hazardous) context.getString(R.string.un_num, unNum) else null
        }
    )
        .filterNotNull()
        .joinToString()

    fun totalCargo(context: Context, weightUnit: WeightUnit): String {
        val products = details.flatMap { it.products ?: emptyList() }
        val pcs = products.sumOf { p -> p.quantity ?: 0 }.takeIfNotZero()
        val weight = products.sumOf { p -> p.weight ?: 0 }.takeIfNotZero()
        // The unspecified text appears only when both sums come back null from `takeIfNotZero`.
        // The unit label comes from the `weightUnit` argument, not the property.
        return if (pcs == null && weight == null) context.getString(R.string.unspecified)
        else "${context.getString(R.string.pc, pcs.dashIfZero())}, ${weight.dashIfZero()} ${context.getString(weightUnit.short)}"
    }

    val totalLegs get() = details.size.toString()

    fun distanceTitle(context: Context): String {
        // Only EU gets the generic label, and a null region gets the miles label.
        return if (region == Region.EU) context.getString(R.string.distance)
        else context.getString(R.string.loaded_miles)
    }

    fun distance(context: Context): String =
        region?.distanceFormat(context, totalMiles) ?: context.getString(R.string.miles_formatted, totalMiles)

    fun refNumber(context: Context): String {
        // Built from `id`, not from the refNum fields.
        return context.getString(R.string.customer_ref, id)
    }

    // Sums every accessorial, whatever its rate type; without a region, it formats as USD.
    val finalPrice: String get() = (region?.currencyPrint(shipmentAccessorials.sumOf { it.rate }) ?: shipmentAccessorials.sumOf { it.rate }.currencyUsdFormat)

    fun commodity(context: Context): String = commodity ?: context.getString(R.string.unspecified)

    fun freightMode(context: Context): String =
        context.getString((freightMode ?: FreightMode.GROUND).descr)
}
