/*
 * Edits the uncovered-shipment filter held in the shared properties object: each apply method and
 * single-field clear method replaces properties.uncoveredFilter with a copy that has one field
 * changed, and the screen reads the filter through current. clearFilter saves the filter before
 * resetting it, so undoFilter can restore it.
 */
package com.raltalor.carrier.ui.main.shipment.uncovered.filter

import androidx.lifecycle.LiveData
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.app.view.filter.DateTimeFilterView
import com.raltalor.carrier.domain.model.region.Region
import com.raltalor.carrier.domain.model.shipment.filter.UncoveredFilterModel
import com.raltalor.carrier.domain.model.teams.ServiceTeamsModel
import com.raltalor.carrier.ui.main.common.state.State

class UncoveredFilterViewModel :
    CommonObservableViewModel() {

    /**
     * Set by clearFilter and never reset, so repeated undos restore the same saved filter.
     */
    private var clearedFilter: UncoveredFilterModel? = null

    val current: LiveData<UncoveredFilterModel> get() = properties.uncoveredFilterLiveData

    fun getDateChips(): Array<DateTimeFilterView.DateRange> {
        return arrayOf(
            DateTimeFilterView.DateRange.LATE,
            DateTimeFilterView.DateRange.TODAY,
            DateTimeFilterView.DateRange.TOMORROW,
            DateTimeFilterView.DateRange.WEEK,
            DateTimeFilterView.DateRange.CUSTOM
        )
    }

    fun locationVisible(): Boolean = region == Region.NA

    /**
     * Blank input is stored as null, so "  " removes the search instead of searching for spaces.
     */
    fun applySearch(search: String?) {
        properties.uncoveredFilter = properties.uncoveredFilter.copy(
            search = if (search.isNullOrBlank()) null else search
        )
    }

    fun applyServiceTeam(teams: List<ServiceTeamsModel.ServiceTeam>) {
        properties.uncoveredFilter = properties.uncoveredFilter.copy(
            _serviceTeam = teams
        )
    }

    /**
     * An empty selection falls back to State.All: applyPickUp(emptyList()) stores [State.All].
     * applyDelivery follows the same rule.
     */
    fun applyPickUp(states: List<State>) {
        properties.uncoveredFilter = properties.uncoveredFilter.copy(
            pickUp = states.ifEmpty { null } ?: listOf(State.All)
        )
    }

    fun applyDelivery(states: List<State>) {
        properties.uncoveredFilter = properties.uncoveredFilter.copy(
            delivery = states.ifEmpty { null } ?: listOf(State.All)
        )
    }

    fun applyPickUpDate(data: DateTimeFilterView.Data?) {
        properties.uncoveredFilter = properties.uncoveredFilter.copy(pickUpDate = data)
    }

    fun applyDeliveryDate(data: DateTimeFilterView.Data?) {
        properties.uncoveredFilter = properties.uncoveredFilter.copy(deliveryDate = data)
    }

    /**
     * If clearFilter was never called, this resets to a default model and drops the search too.
     */
    fun undoFilter() {
        properties.uncoveredFilter = clearedFilter ?: UncoveredFilterModel()
    }

    /**
     * Only the saved filter's search goes into the new model, and the other constructor arguments
     * keep their defaults.
     */
    fun clearFilter() {
        clearedFilter = properties.uncoveredFilter
        properties.uncoveredFilter = UncoveredFilterModel(clearedFilter?.search)
    }

    fun clearSearch() {
        properties.uncoveredFilter = properties.uncoveredFilter.copy(search = null)
    }

    /**
     * Unlike pick-up and delivery, teams reset to an empty list, not to State.All.
     */
    fun clearTeams() {
        properties.uncoveredFilter = properties.uncoveredFilter.copy(_serviceTeam = emptyList())
    }

    fun clearPickUp() {
        properties.uncoveredFilter = properties.uncoveredFilter.copy(
            pickUp = listOf(State.All)
        )
    }

    fun clearDelivery() {
        properties.uncoveredFilter = properties.uncoveredFilter.copy(
            delivery = listOf(State.All)
        )
    }
}
