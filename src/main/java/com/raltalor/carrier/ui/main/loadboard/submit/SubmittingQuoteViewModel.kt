/*
 * Backs the quote-submission screen: it builds vehicle type labels, submits a quote through the
 * injected repository and checks an RFQ's details, telling observers the outcome through one-shot
 * success and awarded events.
 */
package com.raltalor.carrier.ui.main.loadboard.submit

import android.content.Context
import com.raltalor.carrier.R
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.domain.model.VehicleType
import com.raltalor.carrier.domain.model.rfq.details.QuoteRfqDetails
import com.raltalor.carrier.domain.model.rfq.submit.SubmitQuoteModel
import com.raltalor.carrier.domain.repositories.QuoteRfqRepository
import com.raltalor.common.arch.SingleLiveEvent
import org.koin.core.inject
import ru.gildor.coroutines.retrofit.getOrNull
import ru.gildor.coroutines.retrofit.getOrThrow

class SubmittingQuoteViewModel : CommonObservableViewModel(){

    private val repository: QuoteRfqRepository by inject()

    val success = SingleLiveEvent<Unit>()
    val awarded = SingleLiveEvent<Int>()

    val carrierName: String?
        get() = properties.orgName

    // Names of all vehicle types except CAR, followed by a "not specified" entry
    fun vehicles(context: Context): List<String>{
        // Labels keep the enum's declaration order, and the list is made mutable only so the extra
        // entry can be appended last.
        return VehicleType.values()
            .filter { it != VehicleType.CAR }.map { context.getString(it.descript) }
            .toMutableList().also { it.add(context.getString(R.string.not_specified)) }
    }

    //----------- API call ----------------------------------------------------------------------//
    suspend fun submitQuote(rfqId: Long, model: SubmitQuoteModel) {
        tryHttp { val result = repository.submitQuote(rfqId, model)
            // getOrThrow turns an unsuccessful response into an exception, so success fires only
            // after the call succeeded.
            result.getOrThrow()
            success()
        }
    }

    suspend fun checkIsExpiredOrAwarded(quoteId: Long): QuoteRfqDetails?{
        return tryHttp{
            // getOrNull yields null on failure, so the null-safe check below skips the event and
            // details stays null.
            val details = repository.unquoteDetails(quoteId).getOrNull()
            if(details?.allianceRfqDetails?.expired == true){
                awarded()
            }
            details
        }
    }
}
