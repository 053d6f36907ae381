/*
 * Loads one shipment's details, publishes them in detailsLiveData, and derives every screen list
 * (title, reference, info sections, actions) from that one LiveData through the mapper chosen for
 * the model. showShipmentDetails picks the active or uncovered endpoint and may switch `active`
 * after seeing the lifecycle, so it must run before the derived lists have data. unassign,
 * showTelemetry and validateShipmentForAssign read or replace the same details. One-shot
 * SingleLiveEvent fields carry clicks and dialogs to the view. Unless the shipment is archived,
 * conversations named in the details are subscribed so unread counts can drive the action button
 * and the action list.
 */
package com.raltalor.carrier.ui.main.shipment.details

import android.content.Context
import android.location.Geocoder
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.enums.ShipmentStatus
import com.raltalor.carrier.domain.model.rfq.Coordinate
import com.raltalor.carrier.domain.model.rfq.details.Waypoint
import com.raltalor.carrier.domain.model.shipment.ShipmentDetailsModel
import com.raltalor.carrier.domain.model.shipment.active.Telemetry
import com.raltalor.carrier.domain.model.shipment.validation.ResponseValidationOfShipmentModel
import com.raltalor.carrier.domain.repositories.CoreRepository
import com.raltalor.carrier.ui.main.chat.utils.ConversationSubscribeViewModel
import com.raltalor.carrier.ui.main.models.shipment.ShipmentDetailsMapper
import com.raltalor.carrier.ui.main.shipment.details.actions.ActionItemViewModel
import com.raltalor.common.arch.SingleLiveEvent
import com.raltalor.common.utils.errorMessage
import com.raltalor.common.utils.map
import com.raltalor.common.utils.zipNullable
import ru.gildor.coroutines.retrofit.Result
import ru.gildor.coroutines.retrofit.getOrNull
import ru.gildor.coroutines.retrofit.getOrThrow
import java.io.IOException
import java.util.Locale

/**
 * `active` is a var because loading can switch it to true and a successful unassign switches it to
 * false, which changes the endpoint used on the next load.
 */
class ShipmentDetailsViewModel(
    val shipmentId: Long,
    var active: Boolean,
    val archive: Boolean,
    private val fromConversation: String?
) : ConversationSubscribeViewModel() {
    /**
     * Resolved from the Koin root scope on first use, not at construction.
     */
    val coreRepository by lazy { getKoin().rootScope.get<CoreRepository>() }

    val actionOnClick = SingleLiveEvent<Pair<View, ActionItemViewModel.Action>>()

    val detailsLiveData = MutableLiveData<ShipmentDetailsModel>()

    /**
     * Stays null until showTelemetry loads it; once it holds a list, showTelemetry does not fetch
     * again.
     */
    val allTelemetry = MutableLiveData<List<Telemetry>?>()

    val showDialogWithDismiss = SingleLiveEvent<String>()

    val showDialog = SingleLiveEvent<String>()

    val detailsOnClick = SingleLiveEvent<Waypoint>()

    val uploadInfoOnClick = SingleLiveEvent<Waypoint>()

    val showOutDateDialog = SingleLiveEvent<ResponseValidationOfShipmentModel>()

    val showNotValidShipmentDialog = SingleLiveEvent<ResponseValidationOfShipmentModel>()

    val unassigned = SingleLiveEvent<Unit>()

    /**
     * UNCOVERED and POSTED share one title string; each other lifecycle has its own.
     */
    fun title(context: Context) = detailsLiveData.map {
        context.getString(
            when (it._status.lifecycle) {
                ShipmentStatus.Lifecycle.UNCOVERED, ShipmentStatus.Lifecycle.POSTED -> R.string.uncovered_shipment
                ShipmentStatus.Lifecycle.ACTIVE -> R.string.active_shipment
                ShipmentStatus.Lifecycle.ARCHIVE -> R.string.archived_shipment
            }
        )
    }

    fun iviaRef(context: Context) = detailsLiveData.map {
        context.getString(R.string.ivia_ref, it.id)
    }

    fun generalInfo(context: Context) = detailsLiveData.map {
        ShipmentDetailsMapper.getMapper(it).generalInfo(context, it)
            .map { item -> item.toTypedRecyclerItem() }
    }

    /**
     * Each item's detail and upload listeners forward the tapped waypoint to the matching single
     * event, so the view only observes events and never handles items.
     */
    fun routeAndCargoDetails(context: Context) = detailsLiveData.map {
        ShipmentDetailsMapper.getMapper(it).routeAndCargoDetails(context, it)
            .map { item ->
                item.detailsClick.setOnItemClickListener { _, waypoint ->
                    detailsOnClick(waypoint)
                }
                item.uploadInfoClick.setOnItemClickListener { _, waypoint ->
                    uploadInfoOnClick(waypoint)
                }
                item.toRecyclerItem()
            }
    }

    fun shipmentDetails(context: Context) = detailsLiveData.map {
        ShipmentDetailsMapper.getMapper(it).shipmentDetails(context, it)
            .map { item -> item.toRecyclerItem() }
    }

    val currentShipment get() = detailsLiveData.value

    /**
     * Switches to the chat-badged icon as soon as any conversation reports a non-zero unread
     * count.
     */
    val actionButtonIcon get() = conversationNotify.map {
        if (it.any { it.unreadCount != 0 }) {
            R.drawable.ic_plus_chat
        } else
            R.drawable.ic_plus
    }

    /**
     * Yields an empty list until details exist; after that it is rebuilt whenever either the
     * details or the conversation notifications change.
     */
    val actions get() = detailsLiveData.zipNullable(conversationNotify).map {
        if (it.first == null) listOf() else {
            ShipmentDetailsMapper.getMapper(it.first!!).actions(it.second, it.first!!)
                .map { item ->
                    item.setOnItemClickListener { view, action ->
                        actionOnClick(view to action)
                    }
                    item.toRecyclerItem()
                }
        }
    }

    /**
     * Example: opened with active=false, the uncovered endpoint returns lifecycle ACTIVE, so
     * `active` becomes true and the details are fetched again from the active endpoint. When
     * active or archive is already true, the uncovered call is skipped.
     */
    suspend fun showShipmentDetails(context: Context): Unit? {
        return tryHttp {
            val details = if (active || archive) {
                activeDetails(context)
            } else {
                val unActiveDetail =
                    coreRepository.uncoveredShipmentDetails(orgId, shipmentId).getOrThrow()

                when (unActiveDetail._status.lifecycle) {
                    ShipmentStatus.Lifecycle.ACTIVE, ShipmentStatus.Lifecycle.ARCHIVE -> {
                        active = true
                        activeDetails(context)
                    }
                    else -> unActiveDetail
                }
            }
            detailsLiveData.postValue(details)
            // Archived shipments never subscribe to conversations.
            if (!archive)
                subscribeToConversation(
                    details.conversationId,
                    details.driverConversationId,
                    details.brokerConversationId
                )
        }
    }

    private suspend fun activeDetails(context: Context): ShipmentDetailsModel {
        val details =
            coreRepository.activeShipmentDetails(orgId, shipmentId).getOrThrow()
        // Only the first trip's last telemetry point is reverse-geocoded, and only when it has no
        // location name.
        details.trips?.firstOrNull()?.lastTelemetry?.let {
            if (it.locationName.isNullOrBlank())
                it.locationName = getCompleteAddress(it.coordinate, context)
        }
        // The active endpoint may return a shipment that is no longer ACTIVE; outside the archive
        // view the user is told, and the details are still returned.
        if (details._status.lifecycle != ShipmentStatus.Lifecycle.ACTIVE && !archive) {
            showDialogWithDismiss(resourceProvider.getString(R.string.the_shipment_status_has_changed))
        }
        return details
    }

    suspend fun showTelemetry(): ShipmentDetailsModel? {
        return tryHttp {
            var lastValue = detailsLiveData.value
            // Returns the current details unchanged when the shipment is not ACTIVE or telemetry
            // is already loaded. The local val below shadows the field, hence `this.allTelemetry`
            // when posting.
            if (lastValue?._status?.lifecycle != ShipmentStatus.Lifecycle.ACTIVE || allTelemetry.value != null) {
                return@tryHttp lastValue
            }
            val allTelemetry = coreRepository.shipmentTelemetry(orgId, shipmentId).getOrThrow()
            this.allTelemetry.postValue(allTelemetry)
            return@tryHttp lastValue
        }
    }

    suspend fun unassign(context: Context): Any? {
        return tryHttp {
            // Details must already be loaded; `!!` throws otherwise. Their version is sent with
            // the unassign request.
            val version = detailsLiveData.value!!.version
            when (
                val x = coreRepository.unassign(
                    orgId,
                    shipmentId,
                    version
                )
            ) {
                is Result.Ok -> {
                    // After a successful unassign the shipment is uncovered again, so the details
                    // are reloaded from that endpoint, `active` is reset and conversations are
                    // re-subscribed before the view is notified.
                    val details =
                        coreRepository.uncoveredShipmentDetails(orgId, shipmentId).getOrThrow()
                    active = false
                    detailsLiveData.postValue(details)
                    subscribeToConversation(
                        details.conversationId,
                        details.driverConversationId,
                        details.brokerConversationId
                    )
                    unassigned()
                }
                is Result.Error -> {
                    // HTTP 409 (Conflict) shows a dismissing dialog; any other error shows a plain
                    // dialog and reloads the active details so the screen matches the server.
                    if (x.exception.code() == 409)
                        showDialogWithDismiss(x.errorMessage())
                    else {
                        showDialog(x.errorMessage())
                        detailsLiveData.postValue(activeDetails(context))
                    }
                }
                else -> x.getOrThrow()
            }
        }
    }

    /**
     * Gives true only when tryHttp yields true; a null from tryHttp gives false. A failed
     * validation call, through getOrNull, gives true.
     */
    suspend fun validateShipmentForAssign(): Boolean {
        return tryHttp {
            val details =
                coreRepository.uncoveredShipmentDetails(orgId, shipmentId).getOrThrow()
            when (details._status.lifecycle) {
                ShipmentStatus.Lifecycle.ACTIVE, ShipmentStatus.Lifecycle.ARCHIVE -> {
                    showDialog(resourceProvider.getString(R.string.this_shipment_cannot_be_assigned))
                }
                else -> {
                }
            }

            val validationResult =
                coreRepository.validation(orgId, shipmentId)
                    .getOrNull()

            if (validationResult != null) {
                when {
                    // An out-of-date result takes priority over other non-empty results; the
                    // return value is true only for an empty result.
                    validationResult.isOutDate() -> showOutDateDialog(validationResult)
                    !validationResult.isEmpty() -> showNotValidShipmentDialog(validationResult)
                }
                return@tryHttp validationResult.isEmpty()
            }
            return@tryHttp true
        } == true
    }

    /**
     * Asks the geocoder for at most one result in the US locale and joins the non-null fields in a
     * fixed order with ", ". Example: thoroughfare "Main St", subThoroughfare null, locality
     * "Springfield" and the rest null gives "Main St, Springfield". No result or an IOException
     * gives an empty string.
     */
    private fun getCompleteAddress(coordinate: Coordinate, context: Context): String {
        var addressFragments = listOf<String?>()
        try {
            val addresses = Geocoder(context, Locale.US)
                .getFromLocation(
                    coordinate.latitude,
                    coordinate.longitude, 1
                )
            // The geocoder may return null when no backend service is available
            if (addresses != null && addresses.size > 0) {
                val address = addresses[0]
                addressFragments =
                    listOf(
                        address.thoroughfare,
                        address.subThoroughfare,
                        address.locality,
                        address.adminArea,
                        address.countryName,
                        address.postalCode
                    )
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return addressFragments.filterNotNull().joinToString()
    }

    class Factory(
        private val shipmentId: Long,
        private val active: Boolean,
        private val archive: Boolean,
        private val fromConversation: String?
    ) :
        ViewModelProvider.Factory {
        /**
         * The constructor is found by reflection. Long::class.java and Boolean::class.java are the
         * primitive long and boolean types, matching the Kotlin constructor, which must keep
         * exactly these four parameter types in this order or getConstructor throws
         * NoSuchMethodException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getConstructor(
                Long::class.java,
                Boolean::class.java,
                Boolean::class.java,
                String::class.java
            )
                .newInstance(shipmentId, active, archive, fromConversation)
        }
    }


}
