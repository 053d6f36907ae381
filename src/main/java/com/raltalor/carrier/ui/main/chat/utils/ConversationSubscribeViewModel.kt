package com.raltalor.carrier.ui.main.chat.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.chat.domain.model.ConversationModel
import com.raltalor.chat.domain.remote.ConversationRepository
import com.raltalor.chat.domain.socket.SocketLiveData
import com.raltalor.common.utils.map
import com.raltalor.common.utils.zipNullable
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.gildor.coroutines.retrofit.getOrNull

open class ConversationSubscribeViewModel : CommonObservableViewModel(), KoinComponent {
    internal val conversationRepository by inject<ConversationRepository>()

    val socketLiveData by inject<SocketLiveData>()

    internal var conversationIds: List<String> = listOf()

    val conversationLiveData = MutableLiveData<List<ConversationModel>?>()

    val conversationNotify: LiveData<List<ConversationModel>>
        get() = conversationLiveData.zipNullable(socketLiveData.updateConversation).map { (conversationList, event) ->

            conversationList?.find { it.id == event?.conversationId }?.apply {
                _unreadCount = event?.unreadCount ?: 0
            }

            conversationList ?: listOf()
        }

    suspend fun subscribeToConversation(vararg conversationId: String?) {
        tryHttp {
             if (conversationId.filterNotNull().isEmpty()) {
                conversationIds = listOf()
                conversationLiveData.postValue(listOf())
                return@tryHttp
            }

            conversationRepository.getConversation(*conversationId.filterNotNull().toTypedArray()).getOrNull()?.also {
                conversationIds = conversationId.filterNotNull()
                conversationLiveData.postValue(it)
            } ?: run {
                 conversationIds = listOf()
                 return@tryHttp
            }

        }
    }
}
