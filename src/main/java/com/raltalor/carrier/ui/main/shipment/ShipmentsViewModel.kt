/*
 * Loads uncovered and active shipments for the current organization into two private live holders
 * and derives filtered, permission-gated recycler rows from each. Each derived list zips its raw
 * model with its filter and the SHIPMENTS_MANAGEMENT permission, so a change to any of the three
 * re-runs the filtering; without the permission the list is empty. Empty-state messages and the
 * search tab hint are built on top of those derived lists. AutoRefresh calls both loaders, and row
 * clicks leave as one-shot events carrying the clicked view.
 */
package com.raltalor.carrier.ui.main.shipment

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raltalor.carrier.R
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.domain.model.shipment.item.ActiveItemsModel
import com.raltalor.carrier.domain.model.shipment.item.UncoveredItemsModel
import com.raltalor.carrier.domain.repositories.CoreRepository
import com.raltalor.carrier.ui.main.shipment.active.ActiveShipmentItemViewModel
import com.raltalor.carrier.ui.main.shipment.uncovered.UncoveredShipmentItemViewModel
import com.raltalor.common.app.AutoRefresh
import com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem
import com.raltalor.common.arch.SingleLiveEvent
import com.raltalor.common.utils.map
import com.raltalor.common.utils.zip
import com.raltalor.common.utils.zipLiveDataNullable
import org.koin.core.inject
import ru.gildor.coroutines.retrofit.getOrNull

class ShipmentsViewModel : CommonObservableViewModel() {

    private val coreRepository by inject<CoreRepository>()

    internal val _uncovered = MutableLiveData<UncoveredItemsModel>()

    internal val _active = MutableLiveData<ActiveItemsModel>()

    val uncoveredItemClick = SingleLiveEvent<Pair<View, UncoveredItemsModel.UncoveredItem>>()
    val activeItemClick = SingleLiveEvent<Pair<View, ActiveItemsModel.ActiveItem>>()

    // While searching, points to the only tab that has results
    val selectTab: LiveData<Int?>
        get() = zipLiveDataNullable(uncovered, active).map { (first, second) ->
            when {
                // No tab is suggested until both derived lists have emitted.
                first == null || second == null -> null
                // Only the uncovered filter's search text is checked here, even for the active
                // tab.
                properties.uncoveredFilter.search.isNullOrBlank() -> null
                // A hint is given only when exactly one side has rows.
                first.isNotEmpty() && second.isNotEmpty() || first.isEmpty() && second.isEmpty() -> null
                // Example: 2 uncovered rows and 0 active rows gives 0; 0 uncovered and 3 active
                // falls through to 1.
                second.isEmpty() -> 0
                first.isEmpty() -> 1
                else -> null
            }
        }

    /**
     * Unfiltered model exactly as last posted by the loader.
     */
    val originUncovered: LiveData<UncoveredItemsModel>
        get() = _uncovered

    val originActive: LiveData<ActiveItemsModel>
        get() = _active

    val uncovered: LiveData<List<TypedRecyclerItem<UncoveredShipmentItemViewModel>>>
        get() = _uncovered.zip(properties.uncoveredFilterLiveData).zip(permission.hasLiveData("SHIPMENTS_MANAGEMENT")).map { (it, hasPermission) ->
            if (hasPermission) {
                // The inner zip yields the raw model paired with the current filter; each shipment
                // is kept when filter.predicate accepts it.
                val (shipments, filter) = it
                shipments.filter { filter.predicate(it) }.map {
                    // Each row forwards its clicked view and item as a pair to the single event.
                    UncoveredShipmentItemViewModel(it).setOnItemClickListener { v, item -> uncoveredItemClick(v to item) }.toRecyclerItem()
                }
            } else emptyList()
        }

    fun noResultUncovered(context: Context): LiveData<String?> {
        // Missing permission takes priority; a non-empty filter with zero rows reads as no results
        // rather than no shipments, and null means rows exist.
        return uncovered.zip(permission.hasLiveData("SHIPMENTS_MANAGEMENT")).map { (it, hasPermission) ->
            when {
                !hasPermission -> context.getString(R.string.you_have_no_permissions_shipments)
                properties.uncoveredFilter.isNotEmpty() && it.isEmpty() -> context.getString(R.string.no_results_found)
                it.isEmpty() -> context.getString(R.string.there_are_no_shipments_at_the_moment)
                else -> null
            }
        }
    }

    val active: LiveData<List<TypedRecyclerItem<ActiveShipmentItemViewModel>>>
        get() = _active.zip(properties.activeFilterLiveData).zip(permission.hasLiveData("SHIPMENTS_MANAGEMENT")).map { (it, hasPermission) ->
            if (hasPermission) {
                val (shipments, filter) = it
                shipments.filter { filter.predicate(it) }.map {
                    ActiveShipmentItemViewModel(it).apply { setOnItemClickListener { v, item -> activeItemClick(v to item) } }.toRecyclerItem()
                }
            } else emptyList()
        }

    fun noResultActive(context: Context): LiveData<String?> {
        return active.zip(permission.hasLiveData("SHIPMENTS_MANAGEMENT")).map { (it, hasPermission) ->
            when {
                !hasPermission -> context.getString(R.string.you_have_no_permissions_shipments)
                // Same priority as the uncovered message, but tested against activeFilter.
                properties.activeFilter.isNotEmpty() && it.isEmpty() -> context.getString(R.string.no_results_found)
                it.isEmpty() -> context.getString(R.string.there_are_no_shipments_at_the_moment)
                else -> null
            }
        }
    }

    /**
     * Starts at index 0.
     */
    val selectedTab = MutableLiveData(0)

    /**
     * Both loaders run one after another in this block, uncovered first.
     */
    val autoRefresh = AutoRefresh(30) {
        uncovered()
        active()
    }

    suspend fun uncovered() {
        tryHttp {
            // A failed or null response falls back to a default-constructed model, which replaces
            // whatever list was shown before.
            val shipments =
                coreRepository.uncoveredShipments(orgId).getOrNull()?.sort()
                    ?: UncoveredItemsModel()

            // postValue lets this run off the main thread.
            _uncovered.postValue(shipments)
        }
    }

    suspend fun active() {
        tryHttp {
            // Same fallback as uncovered: failure posts a default ActiveItemsModel.
            val shipments =
                coreRepository.activeShipments(orgId).getOrNull()?.sort()
                    ?: ActiveItemsModel()

            _active.postValue(shipments)
        }
    }
}
