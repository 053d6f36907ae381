/*
 * Describes a quote filter built from a customer reference, an origin place, destination states
 * and vehicle types, and tests quote items against it. predicate runs four separate checks:
 * radius, state, trailer type and customer text. It returns true only when all four pass. Each
 * check passes outright when its criterion is unset. The emptiness flags tell callers whether any
 * criterion is set.
 */
package com.raltalor.carrier.domain.model.rfq

import com.raltalor.carrier.domain.model.VehicleType
import com.raltalor.carrier.domain.model.place.PlaceDetailsModel
import com.raltalor.carrier.domain.model.region.Region
import com.raltalor.carrier.ui.main.common.state.State
import com.raltalor.common.utils.DistanceUtils
import java.util.Locale

data class QuoteFilterModel(
    val customerRef: String? = null,
    val origin: PlaceDetailsModel = PlaceDetailsModel(PlaceDetailsModel.Result(name = "Any")),
    val destination: List<State> = listOf(State.All),
    val vehicleTypes: List<VehicleType> = emptyList()
) {
    /**
     * Ignores customerRef and looks only at the first destination entry, so a list such as [All,
     * X] still counts as empty.
     */
    val isEmptyFilter: Boolean
        inline get() = origin.result.geometry == null &&
                destination.firstOrNull() == State.All &&
                vehicleTypes.isNullOrEmpty()

    val isEmpty: Boolean
        inline get() = isEmptyFilter && customerRef.isNullOrBlank()

    val isNotEmpty: Boolean
        inline get() = !isEmpty

    fun predicate(model: Quotes.Item, region: Region): Boolean {
        // With no origin location the radius check passes; with one, a pickup without a
        // coordinate also passes.
        val validRadius = origin.result.geometry?.location?.let {
            val coordinate = model.firstPickup.coordinate ?: return@let null
            // The threshold stays at 300 either way, so it means 300 miles in NA and 300
            // kilometers elsewhere.
            if (region == Region.NA) {
                DistanceUtils.getDistanceInMiles(
                    coordinate,
                    it
                )
            } else {
                DistanceUtils.getDistanceInKilometers(
                    coordinate,
                    it
                )
            }
        }?.let {
            // The comparison is strict, so in NA a pickup 250 miles away passes, while one at 300
            // or 350 miles fails.
            it < VALID_RADIUS
        } ?: true

        // NON_US matches any delivery outside the US; otherwise the delivery state must be selected
        val validState = (destination.contains(State.NON_US) && model.lastDelivery.country != "US")
                || destination.contains(State.All)
                || (destination.mapNotNull { it.abbreviation?.lowercase(Locale.US) }.contains(model.lastDelivery.state?.lowercase(Locale.US)))

        // An item that lists no vehicle types passes any vehicle-type selection.
        val validTrailerType = vehicleTypes.isEmpty() || model.vehicleTypes.isNullOrEmpty() ||
                model.vehicleTypes.any {
                    vehicleTypes.contains(it)
                }

        val customerName = model.customerName?.lowercase(Locale.US)
        val shipmentId = model.shipmentId?.toString()
        val id = model.id.toString()
        // Space-separated tokens pass if any is a substring of the name, shipment id or id. An
        // empty or blank ref passes.
        val validCustomerName = customerRef?.let { value ->
                value.isBlank() || value.lowercase(Locale.US).split(" ")
                    .filter { it.isNotBlank() }
                    .any {
                        (customerName != null && customerName.contains(it)) ||
                                (shipmentId != null && shipmentId.contains(it)) ||
                                id.contains(it)
                    }
            } ?: true

        return validTrailerType && validRadius && validState && validCustomerName
    }

    // Origins are compared by name only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as QuoteFilterModel

        if (customerRef != other.customerRef) return false
        if (origin.result.name != other.origin.result.name) return false
        if (destination != other.destination) return false
        if (vehicleTypes != other.vehicleTypes) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the origin name rather than the whole origin to stay consistent with equals. A
        // null customerRef hashes to 0.
        var result = customerRef.hashCode()
        result = 31 * result + origin.result.name.hashCode()
        result = 31 * result + destination.hashCode()
        result = 31 * result + vehicleTypes.hashCode()
        return result
    }

    companion object {
        private const val VALID_RADIUS = 300.0
    }
}
