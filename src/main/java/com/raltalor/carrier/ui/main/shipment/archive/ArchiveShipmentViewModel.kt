/*
 * Backs the archived-shipment screen by combining a filter kept in shared properties with a list
 * of archive items fetched from the repository. showArchive reads the current filter, requests
 * items for the organisation over its date range and statuses, and posts them newest first into
 * _archive. The archive stream joins that raw list with the filter and the SHIPMENTS_MANAGEMENT
 * permission, filters it locally with the filter's predicate and wraps each item as a clickable
 * row that forwards to itemClick. The apply and clear methods each replace the whole filter with a
 * changed copy, and undoFilter only restores a real snapshot after clearFilter has run.
 */
package com.raltalor.carrier.ui.main.shipment.archive

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raltalor.carrier.R
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.app.view.filter.DateTimeFilterView
import com.raltalor.carrier.app.view.filter.DateTimeFilterView.DateRange
import com.raltalor.carrier.app.view.filter.DateTimeFilterView.DateRange.CUSTOM
import com.raltalor.carrier.app.view.filter.DateTimeFilterView.DateRange.MONTH
import com.raltalor.carrier.app.view.filter.DateTimeFilterView.DateRange.TODAY
import com.raltalor.carrier.app.view.filter.DateTimeFilterView.DateRange.WEEK
import com.raltalor.carrier.app.view.filter.DateTimeFilterView.DateRange.YEAR
import com.raltalor.carrier.app.view.filter.DateTimeFilterView.Time.PAST
import com.raltalor.carrier.domain.model.enums.ShipmentStatus
import com.raltalor.carrier.domain.model.region.Region
import com.raltalor.carrier.domain.model.shipment.item.ArchiveItemsModel.ArchiveItem
import com.raltalor.carrier.domain.model.teams.ServiceTeamsModel
import com.raltalor.carrier.domain.repositories.CoreRepository
import com.raltalor.carrier.ui.main.common.state.State
import com.raltalor.carrier.ui.main.shipment.archive.filter.ArchiveFilterModel
import com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem
import com.raltalor.common.arch.SingleLiveEvent
import com.raltalor.common.utils.DateUtils
import com.raltalor.common.utils.map
import com.raltalor.common.utils.zip
import ru.gildor.coroutines.retrofit.getOrThrow
import org.koin.core.inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class ArchiveShipmentViewModel : CommonObservableViewModel() {
    private val coreRepository: CoreRepository by inject()

    private val _archive = MutableLiveData<List<ArchiveItem>>()

    private val dateFormatter = DateTimeFormatter.ofPattern("EEE dd MMM").withLocale(Locale.US)
    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm").withLocale(Locale.US)

    /**
     * Read anew through get() on every access, and the !! throws if that yields null.
     */
    private val restFormatter get() = DateUtils.dateFormatter.get()!!

    val itemClick = SingleLiveEvent<Pair<View, ArchiveItem>>()

    /**
     * Midnight of the day this view model was created, used only as a base for turning minute
     * offsets into clock times.
     */
    private val date =
        LocalDateTime.now().withHour(0).withMinute(0).withSecond(0)
    /**
     * Snapshot taken by clearFilter for undoFilter; stays null until the first clear.
     */
    private var clearedFilter: ArchiveFilterModel? = null

    val filter get() = properties.archiveFilterLiveData
    fun locationVisible() = region == Region.NA

    val rageDates: LiveData<String>
        get() = filter.map {
            val fromDate = it.dates.fromDate
            val toDate = it.dates.toDate
            // When both ends fall on the same calendar date, a single formatted day is shown;
            // otherwise the text is "start - end", each in the "EEE dd MMM" form.
            if (fromDate.toLocalDate() == toDate.toLocalDate()) {
                dateFormatter.format(fromDate)
            } else {
                "${dateFormatter.format(fromDate)} - ${dateFormatter.format(toDate)}"
            }
        }

    val rageTime: LiveData<String>
        get() = filter.map {
            val startTimeInMinutes = it.dates.startTimeInMinutes
            val endTimeInMinutes = it.dates.endTimeInMinutes
            // The pair 0 and 1440 means the whole day and is written out as a fixed string,
            // because formatting 1440 minutes past midnight would print 00:00. Start 90 and end
            // 1020 instead give "01:30 - 17:00".
            if (startTimeInMinutes == 0 && endTimeInMinutes == 1440) {
                "00:00 - 23:59"
            } else {
                val from = timeFormatter.format(date.plusMinutes(startTimeInMinutes.toLong()))
                val to = timeFormatter.format(date.plusMinutes(endTimeInMinutes.toLong()))
                "$from - $to"
            }
        }

    /**
     * Each read of this property builds a new combined LiveData, so an observer should keep the
     * instance it subscribed to.
     */
    val archive: LiveData<List<TypedRecyclerItem<ArchiveShipmentItemViewModel>>>
        get() = _archive.zip(filter)
            .zip(permission.hasLiveData("SHIPMENTS_MANAGEMENT"))
            .map { (pair, hasPermission) ->
                val (all, filter) = pair
                // Without the permission the list is empty whatever was fetched.
                if (hasPermission) {
                    all.filter { filter.predicate(it) }
                        .map {
                            ArchiveShipmentItemViewModel(it).apply {
                                setOnItemClickListener { view, model ->
                                    itemClick(view to model)
                                }
                            }.toRecycleItem()
                        }
                } else emptyList()
            }

    /**
     * The permission check comes first, so a user without it sees the permission message rather
     * than the empty-result one; null means there is a list to show.
     */
    fun noResult(context: Context): LiveData<String?> = archive
        .zip(permission.hasLiveData("SHIPMENTS_MANAGEMENT"))
        .map { (all, hasPermission) ->
            when {
                !hasPermission -> context.getString(R.string.you_have_no_permissions_shipments)
                all.isEmpty() -> context.getString(R.string.no_results_found)
                else -> null
            }
        }

    val archiveDateChips: Array<DateRange>
        get() = arrayOf(TODAY, WEEK, MONTH, YEAR, CUSTOM)

    suspend fun showArchive() = tryHttp {
        // An empty status selection falls back to completed and cancelled, sent as
        // "COMPLETED,CANCELLED"; the !! throws if the filter has no value yet.
        val statuses = (filter.value!!.statuses.takeIf { it.isNotEmpty() }
            ?: listOf(ShipmentStatus.COMPLETED, ShipmentStatus.CANCELLED))
            .joinToString(",") { it.name }
        var fromDate = filter.value!!.dates.fromDate
        var toDate = filter.value!!.dates.toDate
        // A single-day range is queried up to the start of the following day
        if (fromDate.toLocalDate().isEqual(toDate.toLocalDate())) {
            toDate = toDate.plusDays(1)
        }
        // If getOrThrow throws, postValue is never reached and _archive keeps its previous list;
        // on success the items are ordered by finalStatusDate, latest first.
        _archive.postValue(
            coreRepository
                .archiveShipments(
                    orgId,
                    fromDate.format(restFormatter),
                    toDate.format(restFormatter),
                    statuses,
                    null,
                    null,
                    null
                )
                .getOrThrow()
                .sortedByDescending { it.finalStatusDate }
        )
    }

    fun applySearch(search: String?) {
        properties.archiveFilter = properties.archiveFilter.copy(search = search)
    }

    fun applyShipmentStatus(statuses: List<ShipmentStatus>) {
        properties.archiveFilter = properties.archiveFilter.copy(statuses = statuses)
    }

    fun applyServiceTeam(teams: List<ServiceTeamsModel.ServiceTeam>) {
        properties.archiveFilter = properties.archiveFilter.copy(teams = teams)
    }

    fun applyPickUp(states: List<State>) {
        properties.archiveFilter = properties.archiveFilter.copy(pickUp = states)
    }

    fun applyDelivery(states: List<State>) {
        properties.archiveFilter = properties.archiveFilter.copy(delivery = states)
    }

    /**
     * A null selection resets the dates to the past week rather than removing the date filter.
     */
    fun applyArchiveDate(data: DateTimeFilterView.Data?) {
        properties.archiveFilter =
            properties.archiveFilter.copy(
                dates = data
                    ?: DateTimeFilterView.Data(
                        WEEK,
                        PAST
                    )
            )
    }

    /**
     * The snapshot is not cleared here, so repeated undos restore the same filter.
     */
    fun undoFilter() {
        properties.archiveFilter = clearedFilter ?: ArchiveFilterModel()
    }

    fun clearFilter() {
        clearedFilter = properties.archiveFilter
        // Search text survives a clear, while every other field goes back to the model's defaults.
        properties.archiveFilter = ArchiveFilterModel(search = clearedFilter?.search)
    }

    fun clearSearch() {
        properties.archiveFilter = properties.archiveFilter.copy(search = null)
    }

    fun clearTeams() {
        properties.archiveFilter = properties.archiveFilter.copy(teams = emptyList())
    }

    fun clearPickUp() {
        properties.archiveFilter = properties.archiveFilter.copy(pickUp = emptyList())
    }

    fun clearDelivery() {
        properties.archiveFilter = properties.archiveFilter.copy(delivery = emptyList())
    }
}
