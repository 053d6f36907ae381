/*
 * Assigns a shipment to a driver by phone number. validatePhone asks the repository whether the
 * phone is connected and emits the result. assign creates an assignment, then polls its status
 * until it resolves. Results reach the UI as one-shot events, and assignProgress is true only
 * while polling runs.
 */
package com.raltalor.carrier.ui.main.shipment.assign

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.raltalor.carrier.R
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.domain.model.shipment.assign.AssignByPhoneModel
import com.raltalor.carrier.domain.repositories.CoreRepository
import com.raltalor.common.arch.SingleLiveEvent
import kotlinx.coroutines.delay
import org.koin.core.inject
import ru.gildor.coroutines.retrofit.getOrNull
import ru.gildor.coroutines.retrofit.getOrThrow
import timber.log.Timber

class AssignShipmentViewModel(
    val shipmentId: Long
): CommonObservableViewModel() {

    private val coreRepository by inject<CoreRepository>()

    val connectedPhone = SingleLiveEvent<Boolean>()

    /**
     * Formats the ivia_ref string resource with shipmentId as its argument.
     */
    fun iviaRef(context: Context) = context.getString(R.string.ivia_ref, shipmentId)

    val successAssigned = SingleLiveEvent<Unit>()

    val failAssigned = SingleLiveEvent<Unit>()

    val assignProgress = MutableLiveData(false)

    suspend fun validatePhone(phone: String) {
        tryHttp {
            val state = coreRepository
                .validationPhoneNumberForAssign(orgId, phone)
                .getOrNull()
                ?.trim('"')
            Timber.d("State -> $state")
            connectedPhone(state == "CONNECTED")
        }
    }

    suspend fun assign(phone: String) {
        tryHttp {
            val assignmentId = coreRepository
                .assignToDriverByPhone(orgId, shipmentId, AssignByPhoneModel(phone))
                .getOrThrow()

            // Progress turns on only after an assignment id comes back; if getOrThrow throws, it
            // stays false.
            assignProgress.postValue(true)

            try {
                checkStatus(assignmentId)
            } finally {
                assignProgress.postValue(false)
            }
        }
    }

    // Polls the assignment status while the server still reports it as accepted
    private suspend fun checkStatus(assignmentId: String) {
        // Any status other than the three listed ends polling with no event emitted.
        when(coreRepository.getAssignStatus(orgId, assignmentId).getOrThrow()) {
            "ACCEPTED" -> {
                // Waits 100 ms between polls; each ACCEPTED result nests one more checkStatus
                // call.
                delay(100)
                checkStatus(assignmentId)
            }
            "CONFLICT" -> { failAssigned.invoke() }
            "OK" -> { successAssigned.invoke() }
        }
    }
}
