/*
 * Loads one RFQ's details for a screen and derives its display values from them. showDetails
 * fetches the details by the route the user arrived from, posts them to detailsLiveData and
 * subscribes to the linked conversation. Every display value below maps detailsLiveData, so each
 * stays empty until a fetch posts a value. Chat and submit actions report their outcome through
 * one-shot events. Factory builds the view model by passing the id to its single-Long constructor.
 */
package com.raltalor.carrier.ui.main.loadboard.details

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.enums.SpecialRequirements
import com.raltalor.carrier.domain.model.rfq.details.QuoteRfqDetails
import com.raltalor.carrier.domain.repositories.QuoteRfqRepository
import com.raltalor.carrier.ui.main.chat.utils.ConversationSubscribeViewModel
import com.raltalor.carrier.ui.main.loadboard.details.model.RfqDetailsMapper
import com.raltalor.chat.domain.model.ConversationModel
import com.raltalor.common.arch.SingleLiveEvent
import com.raltalor.common.utils.map
import com.raltalor.common.utils.zipLiveDataNullable
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.gildor.coroutines.retrofit.getOrNull
import ru.gildor.coroutines.retrofit.getOrThrow

class RfqDetailsViewModel(
    private val rfqId: Long
) : ConversationSubscribeViewModel(), KoinComponent {
    /**
     * Koin resolves this lazily, on first use.
     */
    private val repository: QuoteRfqRepository by inject()

    /**
     * Both fetch paths post here, and each mapped LiveData below reacts to it.
     */
    val detailsLiveData = MutableLiveData<QuoteRfqDetails>()

    val awarded = SingleLiveEvent<Int>()
    val startChatWithId = SingleLiveEvent<String>()
    val errorCreateChat = SingleLiveEvent<Unit>()
    val quoteIsNotAction = SingleLiveEvent<Unit>()
    val goToSubmit = SingleLiveEvent<Unit>()

    fun getNewConversation(): LiveData<ConversationModel> {
        return socketLiveData.newConversation
    }
    fun getUnpost(): LiveData<Boolean> {
        // An update with no conversation yields false, because its null status never equals
        // "inactive"; true needs matching ids and an inactive status.
        return zipLiveDataNullable(conversationLiveData, socketLiveData.updateConversation).map {
                it.second?.conversationId == detailsLiveData.value?.quoteResponse?.conversationId && it.second?.status == "inactive"
            }
    }

    fun noSpecialReq() =
        detailsLiveData.map {
            // An empty requirement list is not enough on its own, since a hazardous load still
            // counts as having a requirement.
            it.specialReqs.isNullOrEmpty() && !it.hazardous
        }

    fun usCitizen() =
        detailsLiveData.map {
            // Comparing with true turns a null list into false.
            it.specialReqs?.contains(SpecialRequirements.US_CITIZEN) == true
        }
    fun noFelonies() =
        detailsLiveData.map {
            it.specialReqs?.contains(SpecialRequirements.NO_FELONIES) == true
        }
    fun tsa() =
        detailsLiveData.map {
            it.specialReqs?.contains(SpecialRequirements.TSA_CERTIFIED) == true
        }

    fun isVisibleNotes() =
        detailsLiveData.map {
            it.notes.isNullOrBlank().not()
        }

    fun hazardous() =
        detailsLiveData.map {
            it.hazardous
        }

    fun isVisibleDimensions() =
        detailsLiveData.map {
            // Null dimensions also hide the section, because null == false is false.
            it.dimensions?.isEmpty() == false
        }

    fun dimensions(context: Context) =
        detailsLiveData.map {
            // The unit label comes from the string resource in dimensionUnit.short.
            it.dimensions?.formatted(context.getString(it.dimensionUnit.short))
        }

    fun vehicleTypes(context: Context) =
        detailsLiveData.map {
            when {
                // With 0 or 8 vehicle types this shows the generic text; with 3 types it shows
                // their names joined by ", ".
                it.vehicleTypes.isEmpty() || it.vehicleTypes.size > 7 ->
                    context.getString(R.string.any_vehicle_type)

                else -> {
                    it.vehicleTypes.joinToString {
                        context.getString(it.descript)
                    }
                }
            }
        }

    fun quoteDetails(context: Context) =
        detailsLiveData.map {
            // getMapper picks a mapper from the details, and each of its section items becomes one
            // recycler row.
            RfqDetailsMapper.getMapper(it).quoteDetails(context, it).map { it.toRecyclerItem() }
        }

    fun routeAndCargoDetails(context: Context) =
        detailsLiveData.map {
            RfqDetailsMapper.getMapper(it).routeAndCargoDetails(context, it)
                .map { it.toRecyclerItem() }
        }

    fun shipmentDetails(context: Context) =
        detailsLiveData.map {
            RfqDetailsMapper.getMapper(it).shipmentDetails(context, it).map { it.toRecyclerItem() }
        }

    fun showDetails(redirectFrom: RedirectFrom) =
        viewModelScope.launch {
            tryHttp {
                // Each route reads a different repository endpoint; a getOrThrow failure ends the
                // block before anything is posted.
                val details = when (redirectFrom) {
                    RedirectFrom.HISTORY -> repository.quoteDetailsHistory(rfqId).getOrThrow()
                    RedirectFrom.QUOTED -> repository.quotedDetails(rfqId).getOrThrow()
                        .also {
                            // A quoted RFQ that already has a shipment fires the awarded event
                            // before the details are posted.
                            if (it.shipmentId != null) {
                                awarded()
                            }
                        }

                    RedirectFrom.UNQUOTED -> repository.unquoteDetails(rfqId).getOrThrow()
                    // Falls back to the history details when the quoted ones are unavailable
                    RedirectFrom.CHAT -> (repository.quotedDetails(rfqId).getOrNull()
                        ?.copy(shipmentId = null) ?: repository.quoteDetailsHistory(rfqId).getOrThrow())
                }
                detailsLiveData.postValue(details)
                // The conversation id is passed on even when it is null.
                subscribeToConversation(details.quoteResponse?.conversationId)
            }
        }

    suspend fun checkIfConversationCreated() =
        tryHttp {
            // This refetches only while no conversation is loaded; a failed fetch posts nothing,
            // because getOrNull is used.
            if (conversationLiveData.value.isNullOrEmpty()) {
                repository.quotedDetails(rfqId).getOrNull()?.also {
                    detailsLiveData.postValue(it)
                    subscribeToConversation(it.quoteResponse?.conversationId)
                }
            }
        }

    suspend fun startChat() =
        tryHttp {
            val details = detailsLiveData.value

            if (details == null) {
                // With no details loaded, no chat event fires and null is the result.
                return@tryHttp null
            }
            val chatId = details.quoteResponse?.conversationId
            // An existing conversation is reused; otherwise one is created from details.id, and a
            // null result fires errorCreateChat.
            if (chatId != null) {
                startChatWithId(chatId)
            }else when (val createdChat =
                repository.createChat(details.id).getOrNull()) {
                null -> {
                    errorCreateChat()
                }

                else -> {
                    startChatWithId(createdChat)
                }
            }
            // The result is the details the chat was started from.
            details
        }

    suspend fun goToSubmit() =
        tryHttp {
            // The fetched details are discarded; the call only has to succeed, since getOrThrow
            // stops the block before the event fires.
            repository.unquoteDetails(rfqId).getOrThrow()
            goToSubmit.invoke()
        }


    class Factory(
        private val quoteId: Long
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Long::class.java is the primitive long type, so the requested class needs a public
            // constructor taking a single long; otherwise getConstructor throws
            // NoSuchMethodException.
            return modelClass.getConstructor(Long::class.java).newInstance(quoteId)
        }

    }
}
