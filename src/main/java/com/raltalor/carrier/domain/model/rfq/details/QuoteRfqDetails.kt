/*
 * Holds one request for quote as the carrier app receives it, together with any quote already sent
 * back, and turns its raw fields into display text. Each formatting method takes an Android
 * Context to resolve string resources, and most fall back to the "unspecified" string when a value
 * is null, blank or zero. Prices, distances and dimensions go through currencyPrint,
 * distanceFormat and dimensionFormat. Methods that read quoteResponse show the carrier's own
 * answer, while the rest show the request itself.
 */
package com.raltalor.carrier.domain.model.rfq.details

import android.content.Context
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.VehicleType
import com.raltalor.carrier.domain.model.enums.DimensionUnit
import com.raltalor.carrier.domain.model.enums.DistanceUnit
import com.raltalor.carrier.domain.model.enums.FreightMode
import com.raltalor.carrier.domain.model.enums.HistoryStatus
import com.raltalor.carrier.domain.model.enums.ShipmentStatus
import com.raltalor.carrier.domain.model.enums.SpecialRequirements
import com.raltalor.carrier.domain.model.enums.WeightUnit
import com.raltalor.carrier.domain.model.region.OriginOfOperation
import com.raltalor.common.utils.DateUtils
import com.raltalor.common.utils.dashIfZero
import com.raltalor.common.utils.takeIfNotZero
import com.raltalor.common.utils.yesNo
import com.raltalor.common.utils.span.getAnnotatedString
import java.util.Date
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

/**
 * The dimension, weight, distance and currency fields override OriginOfOperation, so the
 * unit-aware labels below read them from here.
 */
data class QuoteRfqDetails(
    val allianceRfqDetails: AllianceRfqDetails,
    val commodity: String?,
    val customerRefNum: String?,
    override val dimensionUnit: DimensionUnit,
    val dimensions: Dimensions?,
    val dockHigh: Boolean,
    val eligibleForSubmittingQuote: Boolean?,
    val freightMode: FreightMode?,

    val fleetRfqDetails: FleetRfqDetails?,

    val hazardous: Boolean,
    val id: Long,
    val liftGate: Boolean,
    val loadedMiles: Int,
    val notes: String?,
    val orgId: Long?,
    val orgName: String?,
    val postTo: List<String>,
    val quoteResponse: QuoteResponse?,
    val rfqResultStatus: HistoryStatus?,
    val respCreatedBy: String?,
    val respondTo: String,
    val shipmentId: Long?,
    val shipmentStatus: ShipmentStatus?,
    val spanId: String,
    val rfqCreatedBy: String?,
    val specialReqs: List<SpecialRequirements>?,
    val stopsCount: Int?,
    val targetPrice: Int?,
    val totalCargoes: Int?,
    val totalWeight: Int?,
    val unNum: String?,
    val vehicleTypes: List<VehicleType>,
    val waypoints: List<Waypoint>,
    override val weightUnit: WeightUnit,
    override val currencyCode: String,
    override val distanceUnit: DistanceUnit,
    ) : OriginOfOperation {

    /**
     * Counts every waypoint rather than the gaps between them, so three waypoints give "3".
     */
    val totalLegs: String
        get() = waypoints.size.toString()

    // Time the quote was placed, formatted in the device's time zone
    val timePlaced: String?
        get() = quoteResponse?.let {
            // The offset is the one in effect when the quote was placed, so a daylight-saving
            // change since then does not shift it.
            DateUtils.dateTimeFormatter.get()!!.format(
                Instant.ofEpochMilli(it.occurredOn.time).atZone(ZoneId.systemDefault()).toLocalDateTime()
            )
        }

    /**
     * Returns null when no result status is set, so callers must handle a missing value.
     */
    fun historyStatus(context: Context) = rfqResultStatus?.let { context.getString(it.string) }
    fun customerCompany(context: Context) = orgName ?: context.getString(R.string.unspecified)
    /**
     * A target price of zero is still printed, unlike milesOut, where zero counts as unspecified.
     */
    fun price(context: Context) = targetPrice?.let { currencyPrint(it) } ?: context.getString(R.string.unspecified)
    /**
     * Blank notes are treated the same as missing ones.
     */
    fun notes(context: Context) = notes?.takeUnless { it.isBlank() } ?: context.getString(R.string.unspecified)
    /**
     * The UN number is dropped unless hazardous is true, so a stored number on a non-hazardous
     * load never appears; when both parts are present they are joined with a comma.
     */
    fun hazmat(context: Context) = listOfNotNull(
        hazardous.yesNo(context),
        unNum
            ?.takeIf { hazardous }
            ?.let {
                context.getString(R.string.un_num, it)
            }

    ).joinToString()

    /**
     * Adds up products across all waypoints, so a request with several stops shows one combined
     * total.
     */
    fun totalCargo(context: Context): String {
        val products = waypoints
            .map { it.products.orEmpty() }
            .fold(mutableListOf<Product>()) { list, products ->
                list.addAll(products)
                list
            }
        // A missing quantity or weight on a product counts as zero in the sum.
        val quantity = products.sumOf { it.quantity ?: 0 }.takeIfNotZero()
        val weight = products.sumOf { it.weight ?: 0 }.takeIfNotZero()

        // Falls back to unspecified only when both sums are absent; if just one is missing,
        // dashIfZero prints a dash in its place, so 4 pieces with no weight still show the piece
        // count.
        return if (quantity == null && weight == null) context.getString(R.string.unspecified)
        else context.getString(
            R.string.pc,
            quantity.dashIfZero()
        ) + ", ${weight.dashIfZero()} ${context.getString(weightUnit.short)}"
    }

    /**
     * Only the miles unit gets the loaded-miles title; any other distance unit uses the generic
     * distance label.
     */
    fun loadedMilesTitle(context: Context): String = context.getString(
        if (distanceUnit == DistanceUnit.MI) R.string.loaded_miles else R.string.distance
    )

    fun loadedMiles(context: Context) = distanceFormat(context, loadedMiles)
    fun refNumber(context: Context) = context.getString(R.string.request_ref, id)
    fun commodity(context: Context) = commodity ?: context.getString(R.string.unspecified)
    /**
     * A missing freight mode is shown as ground.
     */
    fun freightMode(context: Context) = context.getString((freightMode ?: FreightMode.GROUND).descr)
    /**
     * Returns null when no quote has been sent; otherwise the rate is wrapped in the
     * green_formatted annotated text.
     */
    fun rateFormatted(context: Context) = quoteResponse?.rate?.let {
        context.getAnnotatedString(R.string.green_formatted, currencyPrint(it))
    }

    fun dockHigh(context: Context) = dockHigh.yesNo(context)
    /**
     * Without a response, or with no dock-high answer in it, null is passed to yesNo.
     */
    fun quoteResponseDockHigh(context: Context) = quoteResponse?.dockHigh.yesNo(context)
    fun liftGate(context: Context) = liftGate.yesNo(context)
    fun quoteResponseLiftGate(context: Context) = quoteResponse?.liftGate.yesNo(context)
    /**
     * Dimensions are formatted only when present and not empty; dimensions is a val, which lets
     * the null check smart-cast it.
     */
    fun dimensionsFormatted(context: Context) = if (dimensions?.isEmpty() == false) dimensionFormat(context, dimensions)
    else context.getString(R.string.unspecified)

    fun quoteResponseDimensionsFormatted(context: Context) =
        if (quoteResponse?.dimensions?.isEmpty() == false) dimensionFormat(context, quoteResponse.dimensions)
        else context.getString(R.string.unspecified)

    /**
     * A zero milesOut is shown as unspecified, the same as no response.
     */
    fun milesOutFormatted(context: Context) =
        if (quoteResponse?.milesOut != null && quoteResponse.milesOut != 0) distanceFormat(context, quoteResponse.milesOut)
        else context.getString(R.string.unspecified)

    /**
     * Splits the pickup time into hours and minutes, so 135 minutes becomes 2 and 15; returns null
     * when there is no response.
     */
    fun timeToPickUpFormatted(context: Context): String? = quoteResponse?.let {
        context.getString(
            R.string.time_hours_minutes,
            it.timeToPickupMins / 60,
            it.timeToPickupMins % 60
        )
    }

    /**
     * Although declared nullable, the elvis fallback means this always returns a string.
     */
    fun vehicleType(context: Context): String? =
        quoteResponse?.vehicleType?.descript?.let { context.getString(it) }
            ?: context.getString(R.string.unspecified)

    /**
     * Fleet posting data and the units offered for it; expiresAt is kept as text here, unlike the
     * Date in AllianceRfqDetails.
     */
    data class FleetRfqDetails(
        val expirationSeconds: Int,
        val expired: Boolean,
        val expiresAt: String,
        val id: Int,
        val maxMilesOut: Int,
        val minPayload: Int,
        val mode: String,
        val remainExpirationSeconds: Int,
        val unitDetails: List<UnitDetail>,
    ) {

        data class UnitDetail(
            val dimensions: Dimensions,
            val dockHigh: Boolean,
            val driverId: Long,
            val driverName: String,
            val driverPhone: String,
            val driverType: String,
            val eta: String,
            val id: Int,
            val liftGate: Boolean,
            val milesOut: Int,
            val name: String,
            val payload: Int,
            val unitCapacityId: Long,
            val vehicleType: String,
        )
    }

    /**
     * The carrier's submitted quote: occurredOn feeds timePlaced, and timeToPickupMins, milesOut
     * and rate feed the formatters above.
     */
    data class QuoteResponse(
        val comments: String?,
        val conversationId: String?,
        val createdBy: Int,
        val dimensions: Dimensions?,
        val dockHigh: Boolean?,
        val eta: String,
        val id: Long,
        val liftGate: Boolean?,
        val milesOut: Int,
        val occurredOn: Date,
        val orgId: Int,
        val postedBy: String,
        val rate: Int,
        val responseType: String,
        val rfqId: Int,
        val timeToPickupMins: Int,
        val vehicleType: VehicleType?,
    )

    /**
     * Alliance posting data; allianceGroups may be null as well as empty.
     */
    data class AllianceRfqDetails(
        val allianceGroups: List<AllianceGroup>?,
        val expirationSeconds: Int,
        val expired: Boolean,
        val expiresAt: Date,
        val id: Int,
        val remainExpirationSeconds: Int,
    ) {

        /**
         * A named group of organisations, listed by their ids.
         */
        data class AllianceGroup(
            val id: Int,
            val name: String,
            val orgIds: List<Int>,
        )
    }
}
