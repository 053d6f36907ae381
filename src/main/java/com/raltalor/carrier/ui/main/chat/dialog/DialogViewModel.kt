/*
 * Backs the chat screen for one conversation, identified by the id passed to the constructor. It
 * loads and sorts message pages from the repository, sends text and attachments, and fetches
 * conversation details. It also re-exposes socket streams for incoming messages, read receipts and
 * dialog updates. Results go out through LiveData fields, and one-shot events carry follow-up
 * pages and navigation targets.
 */
package com.raltalor.carrier.ui.main.chat.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltalor.carrier.R
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.ui.main.chat.dialog.holders.UIMessageModel
import com.raltalor.chat.domain.local.entity.SentMessageEntity
import com.raltalor.chat.domain.model.ConversationModel
import com.raltalor.chat.domain.model.DialogUpdateEvent
import com.raltalor.chat.domain.model.MessageModel
import com.raltalor.chat.domain.model.NewMessageModel
import com.raltalor.chat.domain.model.ReadAllEvent
import com.raltalor.chat.domain.model.ReadOneEvent
import com.raltalor.chat.domain.model.SelectParameters
import com.raltalor.chat.domain.remote.ConversationRepository
import com.raltalor.chat.domain.socket.IncomingMessageLiveData
import com.raltalor.chat.domain.socket.SocketLiveData
import com.raltalor.common.ApplicationException
import com.raltalor.common.arch.LiveEvent
import com.raltalor.common.arch.SingleLiveEvent
import com.raltalor.common.utils.map
import com.raltalor.common.utils.zipNullable
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.gildor.coroutines.retrofit.getOrNull
import ru.gildor.coroutines.retrofit.getOrThrow
import java.io.File
import java.io.InputStream

class DialogViewModel(
    private val conversationId: String
) : CommonObservableViewModel(), KoinComponent {

    /**
     * Both dependencies come from Koin on first use, so the module must provide them before any
     * member that touches them is read.
     */
    private val socket: SocketLiveData by inject()
    internal val repository: ConversationRepository by inject()

    /**
     * These getters read the socket or repository on every access instead of caching, so callers
     * see whatever instance those currently hold.
     */
    val newMessage: IncomingMessageLiveData get() = socket.incomingMessages

    val loadFileEvent: LiveEvent<String> get() = repository.getLoadFileEvent()
    val updateConversation: LiveData<DialogUpdateEvent> get() = socket.updateConversation
    val readOneEvent: SingleLiveEvent<ReadOneEvent> get() = socket.readOneEvent
    val readAllEvent: SingleLiveEvent<ReadAllEvent> get() = socket.readAllEvent

    val loadMoreMessages = SingleLiveEvent<List<UIMessageModel>>()

    /**
     * Lazy, so the repository is asked only on first access and later reads return that same
     * LiveData.
     */
    val sentMessageLiveData: LiveData<List<SentMessageEntity>> by lazy { repository.getSentMessages(conversationId) }

    val messages = MutableLiveData<List<UIMessageModel>>()
    val conversationList = MutableLiveData<List<ConversationModel>>()
    val conversation = MutableLiveData<ConversationModel?>()

    val redirectTo = SingleLiveEvent<String>()
    val openUncoveredShipment = SingleLiveEvent<Pair<Long, Boolean>>()

    /**
     * Starts true and is only ever set to false, so once cleared it stays cleared for the life of
     * the view model.
     */
    private var emptyMessages = true

    /**
     * Each read builds a new combined LiveData. An incoming message for this conversation clears
     * the flag, and from then on the result is always false. Until that happens, a null or empty
     * message list gives true. For example, an empty list plus an incoming message for another
     * conversation still gives true.
     */
    val isEmptyMessages: LiveData<Boolean>
        get() = messages.zipNullable(newMessage).map { (messages, incoming) ->
            if (incoming != null && incoming.conversationId == conversationId) emptyMessages = false
            if (emptyMessages != true) return@map false
            messages?.isEmpty() ?: true
        }

    suspend fun sendTextMessage(newMessageModel: NewMessageModel) = tryHttp {
        repository.sent(conversationId, newMessageModel).getOrThrow()
        true
    }

    /**
     * Returns the launched Job, not a result. Every file's size is checked before anything is
     * uploaded, so one file over 10485760 bytes (10 × 1024 × 1024) stops the whole batch. A file
     * of exactly that size passes.
     */
    fun sendAttachments(files: List<File>) = viewModelScope.launch {
        tryHttp {
            // 10 MB upload limit
            if (files.any { it.length() > 10485760L }) {
                throw ApplicationException(R.string.you_cant_upload_file_larger_10_mb)
            }
            // With no conversation loaded yet, nothing is uploaded and the block yields null.
            val conv = conversation.value ?: return@tryHttp null
            repository.sent(conversationId, files).getOrThrow()
            conv
        }
    }

    suspend fun sendAttachment(file: InputStream, fileName: String) = tryHttp {
        // 10 MB upload limit
        if (file.available() > 10485760) {
            throw ApplicationException(R.string.you_cant_upload_file_larger_10_mb)
        }
        val conv = conversation.value ?: return@tryHttp null
        repository.sent(conversationId, file, fileName).getOrThrow()
        conv
    }

    /**
     * Posting the prefill first lets the screen show known data before the request finishes.
     * getOrNull turns a failed call into null, which becomes an empty list and then post(null).
     */
    suspend fun showConversationDetails(prefill: ConversationModel?) = tryHttp {
        if (prefill != null) {
            post(prefill)
        }

        val items = when (val retrofitModel = repository.getConversation(conversationId).getOrNull()) {
            null -> listOf()
            else -> retrofitModel
        }
        post(items.firstOrNull())
    }

    private fun post(conv: ConversationModel?) {
        // Drops the partition whose id equals orgId. A null conv leaves the list empty and
        // re-posts a copy of the current conversation, which keeps the old value.
        val conversationModel = conv?.copy(partitions = conv.partitions?.filter { it.id != orgId })
        conversationList.postValue(listOfNotNull(conversationModel))
        conversation.postValue(conversationModel ?: conversation.value?.copy())
    }

    suspend fun readConversation() = tryHttp {
        repository.messageMarkAsRead(conversationId)
    }

    suspend fun showDialog(selectParameters: SelectParameters) = tryHttp {
        // Sorting is newest first, so index + 1 is the older neighbour and index - 1 the newer
        // one. runCatching swallows the out-of-range access at each end. For [c, b, a], b gets
        // previous = a and next = c, c gets no next, and a gets no previous.
        val messages = repository.getMessages(conversationId, selectParameters).getOrThrow()
            .map { MessageMapper.toUIModel(it) }
            .sortedByDescending { it.createAt }
        messages.forEachIndexed { index, item ->
            runCatching { item.previousMessage = messages[index + 1] }
            runCatching { item.nextMessage = messages[index - 1] }
        }
        this@DialogViewModel.messages.postValue(messages.toMutableList())
        // Runs only after the page is posted, and only if fetching succeeded, because getOrThrow
        // aborts the block earlier.
        readConversation()
    }

    suspend fun readMessage(messageModel: MessageModel) = tryHttp {
        repository.messageMarkAsRead(conversationId, messageModel.id)
    }

    /**
     * Unlike showDialog, this does not link neighbours, and the page goes out through a one-shot
     * event instead of replacing messages.
     */
    suspend fun loadMore(selectParameters: SelectParameters) = tryHttp {
        repository.getMessages(conversationId, selectParameters).getOrThrow()
            .map { MessageMapper.toUIModel(it) }
            .sortedByDescending { it.createAt }
            .let { loadMoreMessages.postValue(it) }
    }

    suspend fun redirectToDetailsShipment() = tryHttp {
        val isAssignee = conversation.value?.metadata?.data?.assignee == orgId
        // Assigned and driver shipments open by the internal reference, others by the customer one
        val ref = if (isAssignee || conversation.value?.metadata?.type == "SHIPMENT_DRIVER") {
            conversation.value?.metadata?.data?.iviaRef
        } else {
            conversation.value?.metadata?.data?.customerRef
        }
        if (ref != null) {
            // The Boolean tells the receiver whether this is a driver shipment. Nothing is emitted
            // when the chosen reference is null.
            openUncoveredShipment.invoke(ref to (conversation.value?.metadata?.type == "SHIPMENT_DRIVER"))
        }
    }
}
