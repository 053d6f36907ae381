/*
 * Holds the user's quote history and turns it into list items and an empty-state message.
 * history() loads quotes from the repository, sorts them newest first and posts them into
 * _quoteHistory. The history LiveData combines those quotes with the saved filter and the
 * FIND_LOADS permission. noResultHistory builds on history, so both read the same quotes.
 */
package com.raltalor.carrier.ui.main.loadboard.history

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raltalor.carrier.R
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.domain.model.rfq.QuoteFilterHistoryModel
import com.raltalor.carrier.domain.model.rfq.Quotes
import com.raltalor.carrier.domain.repositories.QuoteRfqRepository
import com.raltalor.carrier.ui.main.loadboard.QuotedItemViewModel
import com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem
import com.raltalor.common.arch.SingleLiveEvent
import com.raltalor.common.utils.map
import com.raltalor.common.utils.zip
import org.koin.core.inject
import ru.gildor.coroutines.retrofit.getOrThrow

class QuotedHistoryViewModel : CommonObservableViewModel() {

    internal val repository: QuoteRfqRepository by inject()

    internal val _quoteHistory = MutableLiveData(Quotes())
    val quoteHistory: LiveData<Quotes> get() = _quoteHistory

    val historyItemClick = SingleLiveEvent<Pair<View, Quotes.Item>>()
    val history: LiveData<List<TypedRecyclerItem<QuotedItemViewModel>>> get() = _quoteHistory
        .zip(properties.quoteHistoryFilterLiveData)
        .zip(permission.hasLiveData("FIND_LOADS"))
        .map { (quotesAndIsPassedFilter, hasPermission) ->
            val region = this@QuotedHistoryViewModel.region
            val quotes: Quotes = quotesAndIsPassedFilter.first
            val isPassedFilter: QuoteFilterHistoryModel = quotesAndIsPassedFilter.second
            if (hasPermission) {
                // Only quotes that pass the current filter model's predicate become items, each
                // wired to fire historyItemClick with its view.
                quotes.filter(isPassedFilter::predicate)
                    .filter { permission.has("FIND_LOADS") }
                    .map { item ->
                        QuotedItemViewModel(item, region)
                            .setOnItemClickListener { view, item -> historyItemClick(view to item) }
                            .toHistoryRecycleItem()
                    }
            } else {
                // Without the permission the list is empty, and noResultHistory shows the
                // no-permission text for that case.
                listOf()
            }
        }

    suspend fun history() { tryHttp {
        val quotes: Quotes = repository.history().getOrThrow()
        // Sorting happens in place before posting, so observers receive the list already ordered
        // newest first.
        quotes.sortByDescending(Quotes.Item::occurredOn)
        // postValue lets this run off the main thread.
        _quoteHistory.postValue(quotes)
    } }

    fun noResultHistory(context: Context) = history
        .zip(permission.hasLiveData("FIND_LOADS"))
        .map {
            val (recyclerItems, hasPermission) = it
            // Branch order matters: with an active filter and zero matches the user sees "no
            // results found" rather than "no quotes history"; null means items exist.
            when {
                !hasPermission -> context.getString(R.string.you_have_no_permissions_load_board)
                properties.quoteHistoryFilter.isNotEmpty() && recyclerItems.isEmpty() -> context.getString(R.string.no_results_found)
                recyclerItems.isEmpty() -> context.getString(R.string.there_are_no_quotes_history_at_the_moment)
                else -> null
            }
        }
}
