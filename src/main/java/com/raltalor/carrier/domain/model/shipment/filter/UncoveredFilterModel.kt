/*
 * Describes the user's filter over uncovered shipment items and decides whether a given item
 * passes it. It holds search text, pick-up and delivery state selections, optional date ranges and
 * selected service teams. predicate runs the structured checks in predicateWithoutSearch first,
 * then applies the word search. isEmptyFilter and isEmpty report whether any of these settings
 * narrow the list at all.
 */
package com.raltalor.carrier.domain.model.shipment.filter

import com.google.gson.annotations.SerializedName
import com.raltalor.carrier.app.view.filter.DateTimeFilterView
import com.raltalor.carrier.domain.model.shipment.item.UncoveredItemsModel
import com.raltalor.carrier.domain.model.teams.ServiceTeamsModel
import com.raltalor.carrier.ui.main.common.state.State
import java.util.Locale

data class UncoveredFilterModel(
    val search: String? = null,
    val pickUp: List<State> = listOf(State.All),
    val delivery: List<State> = listOf(State.All),
    val pickUpDate: DateTimeFilterView.Data? = null,
    val deliveryDate: DateTimeFilterView.Data? = null,
    @SerializedName("serviceTeam") val _serviceTeam: List<ServiceTeamsModel.ServiceTeam> = listOf()
) {
    /**
     * Entries with id 0 are dropped, so they never narrow the results and never make the filter
     * non-empty.
     */
    val serviceTeam: List<ServiceTeamsModel.ServiceTeam> get() = _serviceTeam.filter { it.id != 0L }

    /**
     * An empty pickUp or delivery list also counts as empty here, because all() is true on an
     * empty list.
     */
    fun isEmptyFilter(): Boolean {
        val isPickUpEmpty = pickUp.all { it == State.All }
        val isDeliveryEmpty = delivery.all { it == State.All }
        val isPickupDateNull = pickUpDate == null
        val isDeliveryDateNull = deliveryDate == null
        val isServiceTeamEmpty = serviceTeam.isEmpty()
        return isPickUpEmpty && isDeliveryEmpty && isPickupDateNull && isDeliveryDateNull && isServiceTeamEmpty
    }

    fun isEmpty(): Boolean {
        // Search text that is only whitespace, such as "  ", counts as no search.
        val isSearchEmpty = search == null || search.isBlank()
        return isEmptyFilter() && isSearchEmpty
    }

    fun isNotEmpty() = isEmpty().not()

    fun predicate(model: UncoveredItemsModel.UncoveredItem): Boolean {
        // Lowercased text fields that search words are matched against; null fields are skipped.
        val tagIds = arrayOf(
            model.authName?.lowercase(Locale.US),
            model.id.toString(),
            model.parentId?.toString(),
            model.customerName?.lowercase(Locale.US),
            model.title?.lowercase(Locale.US),
            model.refNum?.lowercase(Locale.US),
            model.refNum2?.lowercase(Locale.US),
            model.refNum3?.lowercase(Locale.US),
            model.firstPickupAddress.formatted.lowercase(Locale.US),
            model.lastDeliveryAddress.formatted.lowercase(Locale.US),
        ).filterNotNull()
        if (!predicateWithoutSearch(model)) return false
        // "Acme  42" becomes ["acme", "42"]; a null or blank search accepts every item that passed
        // the structured checks.
        val search = search?.lowercase(Locale.US)?.split(" ")?.filter { it.isNotBlank() }?.takeIf { it.isNotEmpty() } ?: return true
        // Any single word found as a substring of any field is enough, so "acme 42" matches either
        // an id containing 42 or a name containing acme.
        return search.find { s -> tagIds.find { it.contains(s) } != null } != null
    }

    fun predicateWithoutSearch(model: UncoveredItemsModel.UncoveredItem): Boolean {
        // Selecting All, or NON_US with a non-"US" country, accepts the item; otherwise its state
        // must equal a selected abbreviation, ignoring case, and a null state never matches.
        val isPickUp =
            if ((pickUp.contains(State.NON_US) && model.firstPickupAddress.country != "US") || pickUp.contains(
                    State.All
                )
            ) true
            else model.firstPickupAddress.state?.lowercase(Locale.US) in pickUp.mapNotNull { it.abbreviation?.lowercase(Locale.US) }
        if (!isPickUp) return false
        val isDelivery =
            if ((delivery.contains(State.NON_US) && model.lastDeliveryAddress.country != "US") || delivery.contains(
                    State.All
                )
            ) true
            else model.lastDeliveryAddress.state?.lowercase(Locale.US) in delivery.mapNotNull { it.abbreviation?.lowercase(Locale.US) }
        if (!isDelivery) return false
        // Selecting the team with id 1 also lets items that have no teams pass.
        val isSmsEnabled = serviceTeam.find { it.id == 1L } != null
        val isServiceTeam = if (serviceTeam.isEmpty()) true
        else model.teams.isEmpty() && isSmsEnabled || model.teams.find { it in serviceTeam.map { it.name } } != null
        if (!isServiceTeam) return false
        // A missing utcOffset on the address is treated as 0 when checking the date range.
        val isPickupDate = if (pickUpDate != null) pickUpDate.predicate(
            model.firstPickupTime,
            model.firstPickupAddress.utcOffset ?: 0
        ) else true
        if (!isPickupDate) return false
        val isDeliveryDate = if (deliveryDate != null) deliveryDate.predicate(
            model.lastDeliveryTime,
            model.lastDeliveryAddress.utcOffset ?: 0
        ) else true
        return isDeliveryDate
    }
}
