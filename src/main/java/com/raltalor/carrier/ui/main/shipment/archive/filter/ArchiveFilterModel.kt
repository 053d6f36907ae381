/*
 * Holds the archive screen's filter choices and tests archive items against them. The data class
 * keeps date, team, pickup-state, delivery-state and free-text search choices; isEmpty reports
 * whether the date, team and state choices are at their defaults, and predicate accepts an item
 * only when the pickup, delivery, team, date and search checks all pass.
 */
package com.raltalor.carrier.ui.main.shipment.archive.filter

import com.raltalor.carrier.app.view.filter.DateTimeFilterView
import com.raltalor.carrier.domain.model.enums.ShipmentStatus
import com.raltalor.carrier.domain.model.shipment.item.ArchiveItemsModel
import com.raltalor.carrier.domain.model.teams.ServiceTeamsModel
import com.raltalor.carrier.ui.main.common.state.State
import com.raltalor.common.utils.takeIfNotBlank
import com.wajahatkarim3.easyvalidation.core.view_ktx.notContains
import java.util.Locale

data class ArchiveFilterModel(
    val dates: DateTimeFilterView.Data = DateTimeFilterView.Data(DateTimeFilterView.DateRange.WEEK, DateTimeFilterView.Time.PAST),
    val statuses: List<ShipmentStatus> = emptyList(),
    val teams: List<ServiceTeamsModel.ServiceTeam> = emptyList(),
    val pickUp: List<State> = emptyList(),
    val delivery: List<State> = emptyList(),
    val search: String? = null
) {
    /**
     * True when no time is set, the date range is WEEK and the team and both state lists are
     * empty; the search text plays no part here.
     */
    val isEmpty get() = !dates.timeIsSet
        && dates.button == DateTimeFilterView.DateRange.WEEK && statuses.isEmpty()
        && teams.isEmpty()
        && pickUp.isEmpty()
        && delivery.isEmpty()

    @Suppress("ComplexMethod")
    fun predicate(model: ArchiveItemsModel.ArchiveItem): Boolean {
        // Text searched by the free-text filter: the item's fields lowercased with Locale.US, with
        // nulls dropped and the driver name left out when it contains "N/A"; the id is kept as its
        // plain number.
        val properties = listOfNotNull(
            model.authName?.lowercase(Locale.US),
            model.id.toString(),
            model.deliveryCompanyName?.lowercase(Locale.US),
            model.pickupCompanyName?.lowercase(Locale.US),
            model.customerName?.lowercase(Locale.US),
            model.carrier?.lowercase(Locale.US),
            model.driverPhone?.lowercase(Locale.US),
            model.driverName?.takeIf { it.notContains("N/A") }?.lowercase(Locale.US),
            model.title?.lowercase(Locale.US),
            model.refNum?.lowercase(Locale.US),
            model.refNum2?.lowercase(Locale.US),
            model.refNum3?.lowercase(Locale.US),
            model.firstPickupAddress.formatted.lowercase(Locale.US),
            model.lastDeliveryAddress.formatted.lowercase(Locale.US)
        )

        // Each state list passes when empty, when it holds All, when it holds NON_US and the
        // address country is not "US", or when an abbreviation equals the address state ignoring
        // case. Selecting the team with id 1 also admits items that have no service teams. Search
        // text splits on spaces and each word matches as a substring, so "acme tx" keeps any item
        // with "acme" in any property.
        return (pickUp.isEmpty() || (pickUp.contains(State.NON_US) && model.firstPickupAddress.country != "US") || pickUp.contains(State.All) || pickUp.mapNotNull { it.abbreviation?.lowercase(Locale.US) }
            .contains(model.firstPickupAddress.state?.lowercase(Locale.US)))
            && (delivery.isEmpty() || (delivery.contains(State.NON_US) && model.lastDeliveryAddress.country != "US") || delivery.contains(State.All) || delivery.mapNotNull { it.abbreviation?.lowercase(Locale.US) }
            .contains(model.lastDeliveryAddress.state?.lowercase(Locale.US)))
            && (
            teams.isEmpty() || (teams.any { it.id == 1L } && model.serviceTeams.isEmpty()) || model.serviceTeams.any { team -> teams.any { it.name == team } })
            && dates.predicateTime(model.finalDate)
            // Matches when any search word is found in any of the item's properties
            && (search?.takeIfNotBlank()
            ?.lowercase(Locale.US)
            ?.split(" ")
            ?.filter { it.isNotBlank() }
            ?.any { s -> properties.any { property -> property.contains(s) } }
            ?: true)
    }
}
