/*
 * Holds one shipment's id and status, supplies the localized strings for the cancel screen and
 * sends the cancellation through CoreRepository. Success is published through a single-shot event
 * that the fragment observes. Factory builds the view model reflectively from its two-argument
 * constructor.
 */
package com.raltalor.carrier.ui.main.shipment.cancel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raltalor.carrier.R
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.domain.model.enums.CancellationReason
import com.raltalor.carrier.domain.model.enums.ShipmentStatus
import com.raltalor.carrier.domain.model.shipment.cancel.CancellationReasonModel
import com.raltalor.carrier.domain.repositories.CoreRepository
import com.raltalor.common.arch.SingleLiveEvent
import org.koin.core.inject
import ru.gildor.coroutines.retrofit.getOrThrow

class CancelShipmentViewModel(
    val shipmentId: Long, val status: ShipmentStatus
) : CommonObservableViewModel() {

    private val coreRepository: CoreRepository by inject()

    fun iviaRef(context: Context) = context.getString(R.string.ivia_ref, shipmentId)
    /**
     * The list follows enum declaration order and uses the same descriptions the fragment matches
     * against, so both must come from it.description.
     */
    fun reasons(context: Context) = CancellationReason.values().map { context.getString(it.description) }
    val success = SingleLiveEvent<Unit>()

    /**
     * A null comment is sent as an empty string. getOrThrow throws on a failed call, so success is
     * fired only after the request succeeds.
     */
    suspend fun cancelShipment(reason: CancellationReason, comment: String?, version: Int) {
        tryHttp {
            coreRepository.cancelShipment(orgId, shipmentId, version, CancellationReasonModel(reason, comment ?: "")).getOrThrow()
            success()
        }
    }

    class Factory(
        private val shipmentId: Long,
        private val status: ShipmentStatus
    ) : ViewModelProvider.Factory {
        /**
         * getConstructor needs a (long, ShipmentStatus) constructor and throws at runtime if that
         * signature changes. The result is cast to whatever class was requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = modelClass
            .getConstructor(Long::class.java, ShipmentStatus::class.java)
            .newInstance(shipmentId, status) as T
    }
}
