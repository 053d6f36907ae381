/*
 * Edits the load-board filter for one FilterType, storing it in properties. The UNQUOTED type gets
 * its own slot, and every other type, HISTORY included, shares the quoted slot. Each apply or
 * clear method swaps currentFilter for an edited copy, and filter exposes the LiveData of that
 * same slot. clearFilter keeps the filter it replaces so that undoFilter can put it back.
 */
package com.raltalor.carrier.ui.main.loadboard.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raltalor.carrier.R
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.domain.model.VehicleType
import com.raltalor.carrier.domain.model.place.PlaceDetailsModel
import com.raltalor.carrier.domain.model.region.Region
import com.raltalor.carrier.domain.model.rfq.QuoteFilterModel
import com.raltalor.carrier.ui.main.common.state.State

class FilterLoadViewModel(val type: FilterType) : CommonObservableViewModel() {


    var currentFilter: QuoteFilterModel
        get() = when (type) {
            FilterType.UNQUOTED -> properties.unquotedFilter
            else -> properties.quotedFilter
        }
        /**
         * The private setter means the filter changes only through the methods below.
         */
        private set(value) {
            when (type) {
                FilterType.UNQUOTED -> properties.unquotedFilter = value
                else -> properties.quotedFilter = value
            }
        }

    val filter: LiveData<QuoteFilterModel>
        get() = when (type) {
            FilterType.UNQUOTED -> properties.unquotedFilterLiveData
            else -> properties.quotedFilterLiveData
        }

    /**
     * The snapshot is set by clearFilter. Until then it is null, so undo yields a fresh empty
     * filter.
     */
    private var cleared: QuoteFilterModel? = null

    /**
     * Destination can only be picked when region is Region.NA.
     */
    fun destinationVisible() = region == Region.NA

    fun applyDestination(states: List<State>) {
        // An empty selection is stored as the single State.All, the same value clearDestination
        // sets.
        val stateList = if (states.isEmpty()) {
            listOf(State.All)
        } else {
            states
        }
        currentFilter = currentFilter.copy(destination = stateList)
    }

    fun applyVehicles(list: List<VehicleType>) {
        currentFilter = currentFilter.copy(vehicleTypes = list)
    }

    fun applyOrigin(model: PlaceDetailsModel) {
        currentFilter = currentFilter.copy(origin = model)
    }

    fun undoFilter() {
        currentFilter = cleared ?: QuoteFilterModel()
    }

    fun clearFilter(): Boolean {
        // The snapshot is taken even when the filter is already empty. The Boolean only tells
        // whether anything was actually cleared.
        val notEmpty = currentFilter.isEmptyFilter.not()
        cleared = currentFilter
        currentFilter = QuoteFilterModel()
        return notEmpty
    }

    fun clearOrigin() {
        // The origin is reset to a place named with the "any" string, not to null.
        currentFilter = currentFilter.copy(
            origin = PlaceDetailsModel(
                result = PlaceDetailsModel.Result(
                    name = resourceProvider.getString(R.string.any)
                )
            )
        )
    }

    fun clearDestination() {
        currentFilter = currentFilter.copy(
            destination = listOf(State.All)
        )
    }

    /**
     * Creation looks up a constructor taking FilterType by reflection. A class without one throws
     * here.
     */
    class Factory(private val type: FilterType) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            modelClass.getConstructor(FilterType::class.java).newInstance(type)
    }
}
