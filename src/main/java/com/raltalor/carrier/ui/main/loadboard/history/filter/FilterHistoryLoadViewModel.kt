/*
 * Keeps an editable copy of the quote-history filter (pick-up states, delivery states, vehicle
 * types, statuses) in LiveData seeded from properties.quoteHistoryFilter. The apply and clear-one
 * methods change only the LiveData, and applyFilter, clearFilter or undoFilter write values back
 * to the stored filter. clearFilter snapshots the current selection so undoFilter can restore both
 * the LiveData and the stored filter. currentFilter and hasChanges compare the edited values with
 * the stored ones. All setters use postValue, so reading value right after an apply call may still
 * return the previous selection.
 */
package com.raltalor.carrier.ui.main.loadboard.history.filter

import androidx.lifecycle.MutableLiveData
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.domain.model.VehicleType
import com.raltalor.carrier.domain.model.enums.HistoryStatus
import com.raltalor.carrier.domain.model.region.Region
import com.raltalor.carrier.domain.model.rfq.QuoteFilterHistoryModel
import com.raltalor.carrier.ui.main.common.state.State

class FilterHistoryLoadViewModel : CommonObservableViewModel() {
    /**
     * Seeded from the stored filter when the view model is built; init re-posts the stored values
     * to drop unapplied edits.
     */
    val pickUp = MutableLiveData(properties.quoteHistoryFilter.pickUp)
    val delivery = MutableLiveData(properties.quoteHistoryFilter.delivery)
    val vehicles = MutableLiveData(properties.quoteHistoryFilter.vehicleTypes)
    val statuses = MutableLiveData(properties.quoteHistoryFilter.statuses)

    /**
     * Snapshots taken by clearFilter; they stay null until the first clear, so undoFilter before
     * any clear leaves every field unchanged.
     */
    private var clearedPickUp: List<State>? = null
    private var clearedDelivery: List<State>? = null
    private var clearedVehicles: List<VehicleType>? = null
    private var clearedStatuses: List<HistoryStatus>? = null

    fun init() {
        pickUp.postValue(properties.quoteHistoryFilter.pickUp)
        delivery.postValue(properties.quoteHistoryFilter.delivery)
        vehicles.postValue(properties.quoteHistoryFilter.vehicleTypes)
        statuses.postValue(properties.quoteHistoryFilter.statuses)
    }

    fun locationVisible() = region == Region.NA

    /**
     * pickUp, delivery and statuses must be non-null or the !! throws; a null vehicle list is
     * stored as empty.
     */
    fun applyFilter() {
        val currentFilter = properties.quoteHistoryFilter
        properties.quoteHistoryFilter = currentFilter.copy(
            pickUp = pickUp.value!!,
            delivery = delivery.value!!,
            vehicleTypes = vehicles.value ?: emptyList(),
            statuses = statuses.value!!
        )
    }

    fun applyPickUp(states: List<State>) {
        // An empty selection becomes listOf(State.All), so unticking every state means all states
        // rather than none.
        val selected = if (states.isEmpty()) {
            listOf(State.All)
        } else states
        pickUp.postValue(selected)
    }

    fun applyDelivery(states: List<State>) {
        val selected = if (states.isEmpty()) {
            listOf(State.All)
        } else states
        delivery.postValue(selected)
    }

    fun applyVehicles(list: List<VehicleType>) {
        vehicles.postValue(list)
    }

    fun applyStatuses(list: List<HistoryStatus>) {
        statuses.postValue(list)
    }

    /**
     * customerRef is always copied from the stored filter, so it never counts as a difference in
     * hasChanges.
     */
    val currentFilter: QuoteFilterHistoryModel
        get() {
            val newPickUp = pickUp.value!!
            val newDelivery = delivery.value!!
            val newVehicles = vehicles.value ?: emptyList()
            val newStatuses = statuses.value!!
            val customerRef = properties.quoteHistoryFilter.customerRef
            return QuoteFilterHistoryModel(
                customerRef,
                newPickUp,
                newDelivery,
                newVehicles,
                newStatuses
            )
        }

    fun hasChanges(): Boolean {
        val old = properties.quoteHistoryFilter
        val current = currentFilter
        // An empty stored filter with a non-empty edit always counts as a change; otherwise the
        // two models are compared by value.
        return if (old.isEmptyFilter && !current.isEmptyFilter) {
            true
        } else {
            old != current
        }
    }

    fun undoFilter() {
        clearedPickUp?.let { pickUp.postValue(it) }
        clearedDelivery?.let { delivery.postValue(it) }
        clearedVehicles?.let { vehicles.postValue(it) }
        clearedStatuses?.let { statuses.postValue(it) }
        // A snapshot takes precedence over the LiveData value, which may still hold the
        // pre-restore selection because postValue is pending.
        properties.quoteHistoryFilter = properties.quoteHistoryFilter.copy(
            pickUp = clearedPickUp ?: pickUp.value!!,
            delivery = clearedDelivery ?: delivery.value!!,
            vehicleTypes = clearedVehicles ?: vehicles.value ?: emptyList(),
            statuses = clearedStatuses ?: statuses.value!!
        )
    }

    fun clearFilter(): Boolean {
        clearedPickUp = pickUp.value
        clearedDelivery = delivery.value
        clearedVehicles = vehicles.value
        clearedStatuses = statuses.value

        properties.quoteHistoryFilter = properties.quoteHistoryFilter.copy(
            pickUp = listOf(State.All),
            delivery = listOf(State.All),
            vehicleTypes = emptyList(),
            statuses = emptyList()
        )

        pickUp.postValue(listOf(State.All))
        delivery.postValue(listOf(State.All))
        vehicles.postValue(emptyList())
        statuses.postValue(emptyList())

        // Returns true only if something was selected before clearing; for example [All], [All],
        // no vehicles and no statuses returns false. first() throws on an empty list, and only the
        // first state of each list is checked.
        return !(clearedDelivery!!.first() == State.All &&
                clearedPickUp!!.first() == State.All &&
                clearedVehicles.isNullOrEmpty() &&
                clearedStatuses!!.isEmpty())
    }

    /**
     * Resets only the LiveData; the stored filter keeps the old pick-up until applyFilter runs.
     */
    fun clearPickup() {
        pickUp.postValue(listOf(State.All))
    }

    fun clearDelivery() {
        delivery.postValue(listOf(State.All))
    }
}
