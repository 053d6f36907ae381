/*
 * Shows the uncovered shipment list from the activity-scoped ShipmentsViewModel and handles pull
 * to refresh and row clicks. A swipe launches a reload of uncovered shipments, and each new value
 * of the uncovered data stops the refresh spinner. Row clicks arrive as events from the view model
 * and open shipment details with a shared element transition.
 */
package com.raltalor.carrier.ui.main.shipment.uncovered

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.databinding.FragmentUncoveredListBinding
import com.raltalor.carrier.ui.main.RootFragmentDirections
import com.raltalor.carrier.ui.main.shipment.ShipmentsViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UncoveredShipmentListFragment : MainNavBindingFragment<FragmentUncoveredListBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    override val layout = R.layout.fragment_uncovered_list

    private val loadBoardViewModel: ShipmentsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = loadBoardViewModel
        // Lets LiveData used in the layout's bindings update the views, scoped to the view's
        // lifecycle.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.refresh.setOnRefreshListener(this)
        loadBoardViewModel.uncovered.observe(viewLifecycleOwner) {
            binding.refresh.isRefreshing = false
        }

        loadBoardViewModel.uncoveredItemClick.observe(viewLifecycleOwner) { (view, item) ->
            val transitionName = getString(R.string.shipment_transition_name)
            // Pairs the tapped row view with the shared transition name, so the details screen can
            // animate from it.
            val extras = FragmentNavigatorExtras(view to transitionName)
            // Navigation failures are ignored
            runCatching {
                requireActivity().findNavController(R.id.nav_main)
                    .navigate(
                        RootFragmentDirections.actionRootFragmentToShipmentDetailsFragment(item.id),
                        extras
                    )
            }
        }
    }

    override fun onRefresh() {
        // Runs on GlobalScope, so the reload is not tied to this fragment's lifecycle; the spinner
        // stops through the uncovered observer above.
        GlobalScope.launch {
            loadBoardViewModel.uncovered()
        }
    }
}
