/*
 * Keeps the user's conversations in one shared mutable list, first loaded by showMyConversation
 * and then kept current by two socket streams. It exposes two derived recycler lists: one narrowed
 * by the stored conversation filter, and one narrowed and ranked by free-text search. The socket
 * observers and both derived getters re-sort that same list in place, newest first, by last
 * message time or else creation time. Until the first load posts a value, socket events are
 * dropped. The forever observers registered in init are removed in onCleared.
 */
package com.raltalor.carrier.ui.main.chat.list

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.ui.main.chat.list.filter.ConversationFilter
import com.raltalor.chat.domain.model.ConversationModel
import com.raltalor.chat.domain.model.DialogUpdateEvent
import com.raltalor.chat.domain.remote.ConversationRepository
import com.raltalor.chat.domain.socket.SocketLiveData
import com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem
import com.raltalor.common.arch.SingleLiveEvent
import com.raltalor.common.utils.map
import com.raltalor.common.utils.takeIfNotBlank
import com.raltalor.common.utils.zipNullable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.inject
import ru.gildor.coroutines.retrofit.getOrThrow
import java.util.Locale

class ConversationsViewModel : CommonObservableViewModel() {

    val socket by inject<SocketLiveData>()

    val onItemClick = SingleLiveEvent<Pair<View, ConversationModel>>()
    val onSearchItemClick = SingleLiveEvent<Pair<View, ConversationModel>>()
    private val conversationRepository by inject<ConversationRepository>()

    private val _conversations = MutableLiveData<MutableList<ConversationModel>>()
    val search = MutableLiveData("")

    /**
     * Appends a newly announced conversation, re-sorts it, and reposts the same list instance so
     * dependent LiveData recompute.
     */
    private val newConversationObserver = Observer<ConversationModel> { m ->
        _conversations.value?.apply {
            add(m)
            if (size > 1) sortByDescending { (it.lastMessageTimestamp ?: it.createdAt) }
            _conversations.postValue(this)
        }

    }
    private val updateConversationObserver = Observer<DialogUpdateEvent> { event ->

        _conversations.value?.apply {

            // An inactive status removes every entry with that id; any other status updates the
            // matching entry.
            if (event.status == "inactive") {
                removeAll { it.id == event.conversationId }
            } else {

                find { conversation ->
                    conversation.id == event.conversationId
                }?.apply {
                    unreadCount = event.unreadCount

                    if (event.lastMessageSnippet != null) {
                        lastMessageSnippet = event.lastMessageSnippet
                    }
                    if (event.lastMessageTimestamp != null) {
                        lastMessageTimestamp = event.lastMessageTimestamp
                    }

                    // Attachments and message type change only through copy, which yields a new
                    // object. For example, an event carrying attachments produces a copy holding
                    // both its attachments and its lastMessageType, even when that type is null.
                    val conversation = when {
                        event.attachments != null -> copy(attachments = event.attachments, lastMessageType = event.lastMessageType)
                        event.lastMessageType != null -> copy(lastMessageType = event.lastMessageType)
                        else -> this
                    }

                    // The old instance is swapped for the copy. The new entry lands at the end,
                    // and the sort below restores the order.
                    remove(this)
                    add(conversation)
                }
                // When no id matches, the list is still re-sorted and reposted unchanged.
                if (size > 1) sortByDescending { (it.lastMessageTimestamp ?: it.createdAt) }
                _conversations.postValue(this)
            }
        }
    }


    init {
        socket.newConversation.observeForever(newConversationObserver)
        socket.updateConversation.observeForever(updateConversationObserver)
    }

    fun getFilter() = properties.conversationFilterLiveData

    /**
     * Each read builds a new LiveData pairing the list with the filter, and a null filter lets
     * every conversation through. Partitions whose id equals properties.orgId, or 0 when that is
     * null, are stripped before wrapping.
     */
    val conversations: LiveData<List<TypedRecyclerItem<ConversationItemViewModel>>>
        get() = _conversations.zipNullable(getFilter()).map { (list, filter) ->
            list?.let { list2 ->
                if (list2.size > 1) list2.sortByDescending { (it.lastMessageTimestamp ?: it.createdAt) }
            }
            list
                    .orEmpty()
                    .filter { filter == null || filter.predicate(it) }
                    .map {
                        ConversationItemViewModel(
                                it.copy(partitions = it.partitions?.filter { it.id != properties.orgId ?: 0L })
                        ).apply {
                            setOnItemClickListener { view, item -> onItemClick(view to item) }
                        }.toRecyclerItem()
                    }
        }

    val searchConversations: LiveData<List<TypedRecyclerItem<ConversationItemViewModel>>>
        get() = _conversations.zipNullable(search).map { (list, search) ->
            val regex = search?.takeIfNotBlank()?.split(" ")?.filter { it.isNotBlank() }?.joinToString(separator = "|") { "(${Regex.escape(it)})" }?.toRegex()
            list?.let { list2 ->
                if (list2.size > 1) list2.sortByDescending { (it.lastMessageTimestamp ?: it.createdAt) }
            }
            list
                    .orEmpty()
                    .filter { regex == null || predicate(regex, it) }
                    .map {
                        ConversationItemViewModel(
                                it.copy(partitions = it.partitions?.filter { it.id != orgId }),
                                regex
                        ).apply {
                            setOnItemClickListener { view, item -> onSearchItemClick(view to item) }
                        }.toRecyclerItem()
                    }
                    .sortedByDescending { it.data.resultsCount(regex) }
        }

    /**
     * A failed request makes getOrThrow throw inside tryHttp, so no list is posted.
     */
    fun showMyConversation() = viewModelScope.launch {
        tryHttp {
            _conversations.postValue(
                    conversationRepository.getMyConversations()
                            .getOrThrow()
                            .sortedByDescending {
                                (it.lastMessageTimestamp ?: it.createdAt)
                            }
                            .toMutableList()
                            .also {
                                // The global unread counter is the sum of unreadCount over the
                                // freshly fetched conversations.
                                properties.unreadMessages = it.sumBy { it.unreadCount }
                            }
            )
        }
    }

    fun applyFilter(value: ConversationFilter.Type) {
        properties.conversationFilter = ConversationFilter(value)
    }

    /**
     * Uses postValue, so it can be called off the main thread; searchConversations recomputes when
     * the value lands.
     */
    fun applySearch(value: String?) = search.postValue(value)

    /**
     * Joins the first partition not matching orgId with the non-null metadata fields, separated by
     * commas. It lowercases the result with Locale.US and reports whether the regex matches
     * anywhere in it.
     */
    private fun predicate(regex: Regex?, model: ConversationModel) = if (regex != null) {
        val firstPartition = model.partitions?.firstOrNull { it.id != orgId }
        val searchString = listOfNotNull(
                firstPartition?.name,
                model.metadata?.data?.customerName,
                model.metadata?.data?.from,
                model.metadata?.data?.to,
                model.metadata?.data?.phoneNumber,
                model.metadata?.data?.unitNumber,
                model.metadata?.data?.customerRef,
                model.metadata?.data?.iviaRef
        ).joinToString()
        searchString.lowercase(Locale.US).contains(regex)
    } else false

    /**
     * Observers added with observeForever outlive the ViewModel unless removed here, so the socket
     * would keep this instance reachable.
     */
    override fun onCleared() {
        socket.newConversation.removeObserver(newConversationObserver)
        socket.updateConversation.removeObserver(updateConversationObserver)
        super.onCleared()
    }
}
