/*
 * Holds the criteria for filtering quote history and tests a quote item against them. The
 * predicate checks pickup state, delivery state, vehicle types, the customer reference text and
 * then the status, returning false at the first check that fails. The emptiness flags report
 * whether every criterion is at its default.
 */
package com.raltalor.carrier.domain.model.rfq

import com.raltalor.carrier.domain.model.VehicleType
import com.raltalor.carrier.domain.model.enums.HistoryStatus
import com.raltalor.carrier.ui.main.common.state.State
import java.util.Locale

data class QuoteFilterHistoryModel(
    val customerRef: String? = null,
    val pickUp: List<State> = listOf(State.All),
    val delivery: List<State> = listOf(State.All),
    val vehicleTypes: List<VehicleType> = listOf(),
    val statuses: List<HistoryStatus> = listOf()
) {
    /**
     * Only the first entry of each state list is compared with State.All, so an empty list counts
     * as a set filter; customerRef is left out here and added in isEmpty.
     */
    val isEmptyFilter
        get() = statuses.isEmpty() &&
            pickUp.firstOrNull() == State.All &&
            delivery.firstOrNull() == State.All &&
            vehicleTypes.isEmpty()
    val isEmpty get() = isEmptyFilter && customerRef.isNullOrBlank()
    fun isNotEmpty() = !isEmpty

    fun predicate(model: Quotes.Item): Boolean {
        var pUp = true
        // Non-US stops always pass when NON_US is selected
        if (pickUp.contains(State.NON_US) && model.firstPickup.country != "US") {
            pUp = true
        } else if (!pickUp.contains(State.All)) {
            pUp = pickUp.mapNotNull { it.abbreviation?.lowercase(Locale.US) }
                .contains(model.firstPickup.state?.lowercase(Locale.US))
        }
        if (!pUp) return false
        var deliv = true
        if (delivery.contains(State.NON_US) && model.lastDelivery.country != "US") {
            deliv = true
        } else if (!delivery.contains(State.All)) {
            deliv = delivery.mapNotNull { it.abbreviation?.lowercase(Locale.US) }
                .contains(model.lastDelivery.state?.lowercase(Locale.US))
        }
        if (!deliv) return false
        var vType = true
        if (vehicleTypes.isNotEmpty()) {
            // A quote with an empty vehicle type list passes any type filter, while a null list
            // fails it.
            vType = if (model.vehicleTypes?.isEmpty() == true) {
                true
            } else {
                model.vehicleTypes?.any { it in vehicleTypes } ?: false
            }
        }
        if (!vType) return false

        var name = true
        // A null reference skips this check and a blank one passes. "acme 123" is split on single
        // spaces into "acme" and "123", with empty pieces dropped.
        customerRef?.let { ref ->
            val customerName = model.customerName?.lowercase(Locale.US)
            val shipmentId = model.shipmentId?.toString()
            // Any word of the reference has to occur in the customer name or the shipment id
            name = ref.isBlank() || ref
                .lowercase(Locale.US)
                .split(" ")
                .filter { it.isNotBlank() }
                .any {
                    val inCustomerName = customerName
                        ?.contains(it)
                        ?.let { found -> if (found) it else null }
                    val inShipmentId = shipmentId
                        ?.contains(it)
                        ?.let { found -> if (found) it else null }
                    inCustomerName != null || inShipmentId != null
                }
        }
        if (!name) return false
        // An empty status list accepts every status.
        return statuses.isEmpty() || statuses.contains(model.rfqResultStatus)
    }
}
