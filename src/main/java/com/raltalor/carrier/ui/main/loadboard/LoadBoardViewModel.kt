/*
 * Keeps two raw quote lists that repository calls fill and auto-refresh reloads, and derives
 * filtered recycler items, empty-state messages and a tab choice from them. Those derived lists
 * combine the raw lists with filter settings, the FIND_LOADS permission flag and, for unquoted,
 * the pending decline. Declining checks the offer first. A valid offer is hidden at once and the
 * decline request goes out after six seconds, unless abortDecline or a newer decline of the same
 * quote replaces its token in declinedItems.
 */
package com.raltalor.carrier.ui.main.loadboard

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltalor.carrier.R
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.domain.model.rfq.Quotes
import com.raltalor.carrier.domain.repositories.QuoteRfqRepository
import com.raltalor.common.app.AutoRefresh
import com.raltalor.common.app.recycleradapter.expirable.ExpirableRecyclerItem
import com.raltalor.common.arch.LiveEvent
import com.raltalor.common.arch.SingleLiveEvent
import com.raltalor.common.exception.ErrorResponse
import com.raltalor.common.utils.map
import com.raltalor.common.utils.zip
import com.raltalor.common.utils.zipNullable
import com.raltalor.common.utils.gson.getGson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.gildor.coroutines.retrofit.Result
import ru.gildor.coroutines.retrofit.getOrThrow
import timber.log.Timber
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

class LoadBoardViewModel : CommonObservableViewModel(), KoinComponent {
    var currentPosition: Int = 0

    internal val repository: QuoteRfqRepository by inject()

    internal val _unquoted = MutableLiveData(Quotes())
    internal val _quoted = MutableLiveData(Quotes())
    /**
     * Holds the quote id being declined and when its undo window ends: now plus 6000 ms for a
     * valid offer, or now for an expired one. Id 0 is the reset value.
     */
    val declinedItem = MutableLiveData(0L to Date())
    val offerExpired = SingleLiveEvent<String>()
    val declineError = SingleLiveEvent<String>()
    /**
     * incrementAndGet starts tokens at 2, so they never clash with the -1 used for expired offers.
     */
    private val declineId = AtomicInteger(1)
    /**
     * Maps a quote id to its decline token. Any entry hides that quote from unquoted, whatever the
     * value.
     */
    internal val declinedItems = mutableMapOf<Long, Int>()
    val scrollToQuote = LiveEvent<Long>()
    val scrollUpUnquoted = LiveEvent<Unit>()
    val scrollUpQuoted = LiveEvent<Unit>()
    val changeTabPosition = SingleLiveEvent<Int>()

    val selectTab: LiveData<Int?>
        get() = (unquoted zipNullable quoted zipNullable changeTabPosition).map {
            val unquotedList = it.first?.first
            val quotedList = it.first?.second
            when {
                it.second != null -> {
                    changeTabPosition.value = null
                    it.second
                }
                unquotedList == null || quotedList == null || properties.quotedFilter.customerRef.isNullOrBlank() -> null
                unquotedList.isNotEmpty() && quotedList.isNotEmpty() -> null
                unquotedList.isEmpty() && quotedList.isEmpty() -> null
                quotedList.isEmpty() -> 0
                unquotedList.isEmpty() -> 1
                else -> null
            }
        }

    /**
     * Reloads both lists each time AutoRefresh fires with 30.
     */
    val autoRefresh = AutoRefresh(30) {
        unquoted()
        quoted()
    }

    fun getUnquotedOrigin(): MutableLiveData<Quotes> = _unquoted
    fun getQuotedOrigin(): MutableLiveData<Quotes> = _quoted

    val unquotedItemClick = SingleLiveEvent<Pair<View, Quotes.Item>>()
    val quotedItemClick = SingleLiveEvent<Pair<View, Quotes.Item>>()

    val unquoted: LiveData<List<ExpirableRecyclerItem<QuotedItemViewModel>>>
        get() = (_unquoted zip properties.unquotedFilterLiveData zip declinedItem zip
            permission.hasLiveData("FIND_LOADS")).map {
            // it.second is the FIND_LOADS permission flag; without it the list is empty whatever
            // data has loaded.
            if (it.second) {
                val r = region
                // declinedItems is a plain map, so changes to it show up only when declinedItem
                // emits and this chain is re-run.
                it.first.first.first.filter { i -> it.first.first.second.predicate(i, r) }
                    .filter { !declinedItems.containsKey(it.id) }
                    .filter { permission.has("FIND_LOADS") }.map { i ->
                        QuotedItemViewModel(i, r)
                            .setOnItemClickListener { v, _i -> unquotedItemClick(v to _i) }
                            .toUnquotedRecycleItem()
                    }
            } else {
                emptyList()
            }
        }

    val quoted: LiveData<List<ExpirableRecyclerItem<QuotedItemViewModel>>>
        get() = (_quoted zip properties.quotedFilterLiveData zip
            permission.hasLiveData("FIND_LOADS")).map {
            if (it.second) {
                val r = region
                // Same filtering as unquoted, but declined quotes are not excluded here.
                it.first.first.filter { i -> it.first.second.predicate(i, r) }.map { i ->
                    QuotedItemViewModel(i, r)
                        .setOnItemClickListener { v, _i -> quotedItemClick(v to _i) }
                        .toQuotedRecycleItem()
                }
            } else {
                emptyList()
            }
        }

    fun noResultUnquoted(context: Context): LiveData<String?> =
        (unquoted zip permission.hasLiveData("FIND_LOADS")).map { (l, hasPermissions) ->
            when {
                !hasPermissions -> context.getString(R.string.you_have_no_permissions_load_board)
                // Messages are checked in order: missing permission, then empty under a filter,
                // then empty without one. Null means the list has items.
                properties.unquotedFilter.isNotEmpty && l.isEmpty() -> context.getString(R.string.no_results_found)
                l.isEmpty() -> context.getString(R.string.there_are_no_offers_at_the_moment)
                else -> null
            }
        }

    fun noResultQuoted(context: Context): LiveData<String?> =
        (quoted zip permission.hasLiveData("FIND_LOADS")).map { (l, hasPermissions) ->
            when {
                !hasPermissions -> context.getString(R.string.you_have_no_permissions_load_board)
                properties.quotedFilter.isNotEmpty && l.isEmpty() -> context.getString(R.string.no_results_found)
                l.isEmpty() -> context.getString(R.string.there_are_no_offers_at_the_moment)
                else -> null
            }
        }

    fun unquoted() = viewModelScope.launch {
        tryHttp {
            repository.unquoted().getOrThrow().apply {
                // Sorts in place, longest expiry first: 300, 60, 900 becomes 900, 300, 60.
                if (size > 1) sortByDescending { it.expirationSeconds }
                _unquoted.postValue(this)
            }
        }
    }

    fun quoted() = viewModelScope.launch {
        tryHttp {
            repository.quoted().getOrThrow().apply {
                if (size > 1) sortByDescending { it.expirationSeconds }
                _quoted.postValue(this)
            }
        }
    }

    /**
     * Returns true only when fetching the details succeeds. On an error with a non-empty body, the
     * parsed message is logged and posted to offerExpired; an empty body yields false with no
     * message.
     */
    private suspend fun isNotExpired(quoteId: Long): Boolean {
        val r = repository.unquoteDetails(quoteId)
        if (r is Result.Error) {
            val body = r.exception.response()?.errorBody()?.string()
            if (!body.isNullOrEmpty()) {
                getGson().fromJson(body, ErrorResponse::class.java)
                    .errorResponse(resourceProvider, R.string.please_contact_ivia_support)
                    .let {
                        Timber.e(it)
                        offerExpired.postValue(it)
                    }
            }
        }
        return r is Result.Ok
    }

    suspend fun abortDecline() {
        // Always non-null, as declinedItem starts with a value and is only given pairs.
        val id = declinedItem.value!!
        Timber.d("Decline aborted quote id $id")
        // Removing the token makes the waiting decline coroutine fail its check, so no request is
        // sent.
        declinedItems.remove(id.first)
        val reset = 0L to Date()
        declinedItem.value = reset
        declinedItem.postValue(reset)
        scrollToQuote.postValue(id.first)
        // The offer may have expired during the undo window; if so, it is dropped from the raw
        // list rather than shown again.
        if (!isNotExpired(id.first)) {
            _unquoted.postValue(Quotes().also { ml ->
                _unquoted.value?.filter { it.id != id.first }?.let { ml.addAll(it) }
            })
        }
    }

    fun decline(quoteId: Long) = viewModelScope.launch {
        // An expired offer gets token -1 and a window ending now, so it stays hidden with no undo
        // and no request.
        if (!isNotExpired(quoteId)) {
            declinedItems[quoteId] = -1
            declinedItem.postValue(quoteId to Date())
            return@launch
        }
        // The 6000 ms ahead matches the delay below, so observers can show the remaining undo
        // time.
        declinedItem.postValue(quoteId to Date(Date().time + 6000))
        val did = declineId.incrementAndGet()
        declinedItems[quoteId] = did
        // The decline is only sent if it was not aborted or replaced during the delay
        delay(6000)
        // Declining the same quote again during the delay replaces the token, so only the latest
        // coroutine sends the request.
        if (declinedItems[quoteId] == did) {
            tryHttp {
                declinedItem.postValue(0L to Date())
                val l = repository.decline(quoteId)
                // The quote leaves the map and the raw list whether or not the request succeeded.
                declinedItems.remove(quoteId)
                _unquoted.postValue(Quotes().also { ml ->
                    _unquoted.value?.filter { it.id != quoteId }?.let { ml.addAll(it) }
                })
                // A failed decline with a non-empty error body posts its message to declineError;
                // the quote stays removed.
                if (l is Result.Error) {
                    val body = l.exception.response()?.errorBody()?.string()
                    if (!body.isNullOrEmpty()) {
                        getGson().fromJson(body, ErrorResponse::class.java)
                            .let {
                                declineError.postValue(
                                    it.errorResponse(resourceProvider, R.string.please_contact_ivia_support)
                                )
                            }
                    }
                }
            }
        }
    }

    /**
     * Clears every unquoted offer, not just expired ones.
     */
    fun expiredUnquoted() {
        _unquoted.postValue(Quotes())
    }

    fun expiredQuoted() {
        _quoted.postValue(Quotes())
    }
}
