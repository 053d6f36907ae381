/*
 * Holds the filter for the active shipments list: each apply or clear method copies
 * properties.activeFilter with one field changed and assigns the copy back, and current exposes
 * properties.activeFilterLiveData to observers. Empty inputs are normalised, so blank search
 * becomes null and empty pick-up or delivery lists become State.All. clearFilter and undoFilter
 * share clearedFilter, so an undo can restore the filter in place before the last clear.
 */
package com.raltalor.carrier.ui.main.shipment.active.filter

import androidx.lifecycle.LiveData

import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.app.view.filter.DateTimeFilterView
import com.raltalor.carrier.domain.model.region.Region
import com.raltalor.carrier.domain.model.shipment.filter.ActiveFilterModel
import com.raltalor.carrier.domain.model.shipment.filter.statuses.ShipmentStatusesModel
import com.raltalor.carrier.domain.model.shipment.item.ActiveItemsModel
import com.raltalor.carrier.domain.model.teams.ServiceTeamsModel
import com.raltalor.carrier.ui.main.common.state.State

class ActiveFilterViewModel : CommonObservableViewModel() {

    val current: LiveData<ActiveFilterModel> get() = properties.activeFilterLiveData

    fun locationVisible() = region == Region.NA
    /**
     * A null, empty or whitespace-only search is stored as null; for example "  " becomes null
     * while "abc" is kept.
     */
    fun applySearch(search: String?) {
        properties.activeFilter = properties.activeFilter.copy(
            search = search?.takeIf { it.isNotBlank() }
        )
    }

    fun applyAssignedTo(types: List<ActiveItemsModel.ActiveItem.AssignedType>) {
        properties.activeFilter = properties.activeFilter.copy(assignedTo = types)
    }

    fun applyShipmentStatuses(status: ShipmentStatusesModel) {
        properties.activeFilter = properties.activeFilter.copy(shipmentStatuses = status)
    }

    fun applyServiceTeam(teams: List<ServiceTeamsModel.ServiceTeam>) {
        properties.activeFilter = properties.activeFilter.copy(_serviceTeam = teams)
    }

    /**
     * An empty list falls back to listOf(State.All), so pickUp is never stored empty, the same
     * value clearPickUp sets; applyDelivery follows the same rule.
     */
    fun applyPickUp(states: List<State>) {
        properties.activeFilter = properties.activeFilter.copy(
            pickUp = states.takeIf { it.isNotEmpty() }
                ?: listOf(State.All)
        )
    }

    fun applyDelivery(states: List<State>) {
        properties.activeFilter = properties.activeFilter.copy(
            delivery = states.takeIf { it.isNotEmpty() } ?: listOf(
                State.All
            )
        )
    }

    fun applyPickUpDate(data: DateTimeFilterView.Data?) {
        properties.activeFilter = properties.activeFilter.copy(pickUpDate = data)
    }

    fun applyDeliveryDate(data: DateTimeFilterView.Data?) {
        properties.activeFilter = properties.activeFilter.copy(deliveryDate = data)
    }

    /**
     * Snapshot written by clearFilter; while it is still null, undoFilter falls back to a default
     * ActiveFilterModel.
     */
    private var clearedFilter: ActiveFilterModel? = null
    fun undoFilter() {
        properties.activeFilter = clearedFilter ?: ActiveFilterModel()
    }

    /**
     * The previous filter is saved before the reset, and only its search text carries over, so
     * clearing filters leaves the search intact.
     */
    fun clearFilter() {
        clearedFilter = properties.activeFilter
        properties.activeFilter = ActiveFilterModel(search = clearedFilter?.search)
    }

    fun clearSearch() {
        properties.activeFilter = properties.activeFilter.copy(search = null)
    }

    fun clearShipmentStatus() {
        properties.activeFilter = properties.activeFilter.copy(
            shipmentStatuses = ShipmentStatusesModel()
        )
    }

    /**
     * Teams reset to an empty list, unlike pick-up and delivery, which reset to State.All.
     */
    fun clearTeams() {
        properties.activeFilter = properties.activeFilter.copy(_serviceTeam = emptyList())
    }

    fun clearPickUp() {
        properties.activeFilter = properties.activeFilter.copy(
            pickUp = listOf(State.All)
        )
    }

    fun clearDelivery() {
        properties.activeFilter = properties.activeFilter.copy(
            delivery = listOf(State.All)
        )
    }
}
