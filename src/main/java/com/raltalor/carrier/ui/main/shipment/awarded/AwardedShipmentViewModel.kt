/*
 * Holds the details of one shipment for the awarded screen, fetched through the injected
 * repository by showShipment.
 */
package com.raltalor.carrier.ui.main.shipment.awarded

import androidx.lifecycle.MutableLiveData
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.domain.model.shipment.ShipmentDetailsModel
import com.raltalor.carrier.domain.repositories.CoreRepository
import org.koin.core.inject
import ru.gildor.coroutines.retrofit.getOrThrow

class AwardedShipmentViewModel(private val shipmentId: Long) : CommonObservableViewModel() {
    private val repository: CoreRepository by inject()
    val shipment = MutableLiveData<ShipmentDetailsModel>()
    suspend fun showShipment() {
        tryHttp {
            // getOrThrow throws on a failed response, leaving shipment unset, and postValue lets
            // the result be set off the main thread.
            shipment.postValue(repository.uncoveredShipmentDetails(orgId,shipmentId).getOrThrow())
        }
    }
}
