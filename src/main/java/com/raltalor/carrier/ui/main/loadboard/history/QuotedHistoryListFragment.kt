/*
 * Shows the archived quote list held by the activity-scoped QuotedHistoryViewModel, opens the
 * filter screen from a filter button, and opens the quote details from a tapped row with a
 * shared-element transition. The search box edits only the customerRef field of the view model's
 * quote history filter. LiveData from the same view model drives the clear button, the refresh
 * spinner and item clicks. history() is launched in a coroutine on every start and on each pull to
 * refresh.
 */
package com.raltalor.carrier.ui.main.loadboard.history

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.databinding.FragmentQuoteHistoryListBinding
import com.raltalor.carrier.ui.main.loadboard.details.RedirectFrom
import com.raltalor.common.utils.KTextWatcher
import com.raltalor.common.utils.setString
import kotlinx.coroutines.launch

/**
 * The archived quotes: searched by customer reference, filtered on the history filter screen,
 * opened in the quote details.
 */
class QuotedHistoryListFragment : MainNavBindingFragment<FragmentQuoteHistoryListBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scoped to the activity, so the filter and the loaded history outlive this fragment's view
     * while the user is on the filter or details screen.
     */
    private val historyViewModel: QuotedHistoryViewModel by activityViewModels()

    override val layout: Int
        get() = R.layout.fragment_quote_history_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            viewModel = historyViewModel
            refresh.setOnRefreshListener(this@QuotedHistoryListFragment)
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
            filter.setOnClickListener {
                mainNav.navigate(QuotedHistoryListFragmentDirections.actionQuotedHistoryListFragmentToFilterHistoryLoadFragment())
            }
            // The stored reference is written into the box before the watcher is attached, so
            // restoring it does not pass through the watcher and write the same value back.
            searchInput.setString(historyViewModel.properties.quoteHistoryFilter.customerRef)
            searchInput.addTextChangedListener(KTextWatcher().apply {
                afterTextChanged {
                    // Copies the filter with only customerRef changed. Blank or whitespace-only
                    // text is stored as null, so typing "  " clears the search rather than
                    // searching for spaces.
                    historyViewModel.properties.quoteHistoryFilter = historyViewModel.properties.quoteHistoryFilter
                        .copy(customerRef = it?.toString()?.takeIf { text -> text.isNotBlank() })
                }
            })
            // Clearing goes through the watcher above, which turns the empty text into a null
            // customerRef.
            clearInput.setOnClickListener { searchInput.setText(null) }
            historyViewModel.properties.quoteHistoryFilterLiveData.observe(viewLifecycleOwner) {
                // The button follows the stored filter rather than the raw text, so it stays
                // hidden for whitespace-only input.
                clearInput.isVisible = !it.customerRef.isNullOrBlank()
            }
        }
        historyViewModel.progressEvent.observe(viewLifecycleOwner) {
            // The view model sets the spinner both on and off, for loads started from onStart as
            // well as from a swipe.
            binding.refresh.isRefreshing = it
        }
        // The tapped row becomes the shared element under the detail transition name, and the
        // item's id selects the quote the details screen loads.
        historyViewModel.historyItemClick.observe(viewLifecycleOwner) { (view, item) ->
            val extras = FragmentNavigatorExtras(view to getString(R.string.load_offer_detail_transition_name))
            val direction = QuotedHistoryListFragmentDirections.actionToQuoteLoadDetailsFragment(item.id)
            // HISTORY replaces the UNQUOTED default that the action would otherwise put into the
            // arguments.
            direction.setRedirectFrom(RedirectFrom.HISTORY)
            mainNav.navigate(direction, extras)
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads on each start, including after coming back from the filter or details screen.
        launch { historyViewModel.history() }
    }

    override fun onRefresh() {
        // Runs the same load as onStart. The spinner is turned off through progressEvent, not
        // here.
        launch { historyViewModel.history() }
    }
}
