/*
 * Shows the archived shipment list, binding an activity-scoped ArchiveShipmentViewModel to the
 * data-bound layout. User input goes to the view model: pull-to-refresh, search text, the clear
 * button and the filter, date and time buttons. The fragment then reacts to the view model's
 * LiveData: progress toggles the bar, item clicks open details with a shared element, and filter
 * state shows or hides the clear button. The archive reloads in a coroutine on each start and each
 * refresh.
 */
package com.raltalor.carrier.ui.main.shipment.archive

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.transition.MaterialElevationScale
import com.google.android.material.transition.MaterialSharedAxis
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.databinding.FragmentShipmentArchiveListBinding
import com.raltalor.common.utils.KTextWatcher
import kotlinx.coroutines.launch

class ArchiveShipmentListFragment : MainNavBindingFragment<FragmentShipmentArchiveListBinding>(),
    SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Activity-scoped, so the same instance and its state outlive this fragment's view while
     * another screen is shown.
     */
    private val archiveShipmentViewModel: ArchiveShipmentViewModel by activityViewModels()

    override val layout: Int
        get() = R.layout.fragment_shipment_archive_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Plays when this fragment comes back after the screen above it is popped.
        reenterTransition = MaterialElevationScale(true).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Holds the enter animation until the first pre-draw, so transitions run against a
        // laid-out view.
        postponeEnterTransition()
        view.doOnPreDraw { startPostponedEnterTransition() }

        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }

        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }

        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            viewModel = archiveShipmentViewModel
            refresh.setOnRefreshListener(this@ArchiveShipmentListFragment)
            toolbar.setOnClickListener {
                // Tapping the toolbar expands the app bar and scrolls both the list and the outer
                // scroll view back to the top.
                appbar.setExpanded(true, true)
                scrollUp(rv, nestedScrollView)
            }

            archiveShipmentViewModel.progressEvent.observe(viewLifecycleOwner) {
                // False means loading finished, so it also stops the swipe spinner; true only
                // shows the bar.
                progressBar.visibility = if (it) View.VISIBLE else View.GONE
                if (!it) {
                    refresh.isRefreshing = false
                }
            }

            filter.setOnClickListener(this@ArchiveShipmentListFragment)
            dates.setOnClickListener(this@ArchiveShipmentListFragment)
            times.setOnClickListener(this@ArchiveShipmentListFragment)

            searchInput.addTextChangedListener(KTextWatcher().apply {
                afterTextChanged {
                    // Each edit sends the current text, or null if the editable is null, to the
                    // view model.
                    archiveShipmentViewModel.applySearch(it?.toString())
                }
            })

            clearInput.setOnClickListener {
                // Setting the text also fires the watcher above with empty text before clearSearch
                // is called.
                searchInput.setText(null)
                archiveShipmentViewModel.clearSearch()
            }

            archiveShipmentViewModel.itemClick.observe(viewLifecycleOwner) { pair ->
                val view = pair.first
                val item = pair.second

                val extras =
                    FragmentNavigatorExtras(view to getString(R.string.shipment_transition_name))
                // Any exception from building or navigating is discarded, leaving the user on this
                // screen.
                runCatching {
                    ArchiveShipmentListFragmentDirections.actionShipmentDetailsFragment(item.id)
                        .apply {
                            archive = true
                            // Active when either unitName or carrier is set; both null gives
                            // false.
                            active = item.unitName != null || item.carrier != null
                        }.also {
                            mainNav.navigate(it, extras)
                        }
                }
            }

            archiveShipmentViewModel.filter.observe(viewLifecycleOwner) { filter ->
                clearInput.visibility =
                    if (filter.search.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }


    }

    override fun onClick(v: View?) {
        runCatching {
            ArchiveShipmentListFragmentDirections.actionArchiveShipmentListFragmentToFilterShipmentArchiveFragment()
                .apply {
                    // The filter button opens the filter screen at its top; the dates and times
                    // buttons make it scroll to archiveDates.
                    if (v?.id != R.id.filter)
                        scrollTo = R.id.archiveDates
                }.also {
                    mainNav.navigate(it)
                }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from details or the filter reloads the list.
        launch {
            archiveShipmentViewModel.showArchive()
        }
    }

    override fun onRefresh() {
        launch {
            archiveShipmentViewModel.showArchive()
        }
    }

    private fun scrollUp(rv: RecyclerView, ns: NestedScrollView) {
        runCatching {
            // Far lists jump to row 5 first, so the smooth scroll animates at most five rows;
            // first visible 40 jumps to 5, then glides to 0. A non-linear layout manager fails the
            // cast and the whole scroll is skipped.
            if ((rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 5)
                rv.scrollToPosition(5)
            rv.smoothScrollToPosition(0)
            ns.smoothScrollTo(0, 0)
        }

    }
}
