/*
 * Shows the active shipments held in a view model shared with the activity, reloading them on
 * swipe and opening shipment details on tap. A swipe starts a reload, each new value of the active
 * list stops the spinner, and an item tap navigates with a shared-element transition from the
 * tapped view.
 */
package com.raltalor.carrier.ui.main.shipment.active

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.databinding.FragmentActiveListBinding
import com.raltalor.carrier.ui.main.RootFragmentDirections
import com.raltalor.carrier.ui.main.shipment.ShipmentsViewModel
import kotlinx.coroutines.launch

class ActiveShipmentListFragment : MainNavBindingFragment<FragmentActiveListBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    override val layout: Int
        get() = R.layout.fragment_active_list

    private val viewModel: ShipmentsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.refresh.setOnRefreshListener(this)

        // Any new value of the list, even an unchanged or empty one, stops the spinner started by
        // onRefresh.
        viewModel.active.observe(viewLifecycleOwner) {
            binding.refresh.isRefreshing = false
        }

        viewModel.activeItemClick.observe(viewLifecycleOwner) { (view, item) ->

            val extras = FragmentNavigatorExtras(
                view to getString(R.string.shipment_transition_name),
            )

            // Any exception while finding the controller or navigating is swallowed, so a failed
            // tap is ignored instead of crashing.
            runCatching {
                requireActivity().findNavController(R.id.nav_main).navigate(
                    RootFragmentDirections.actionRootFragmentToShipmentDetailsFragment(item.id).also {
                        // Sets the active argument on the directions before they are sent with the
                        // extras that map the tapped view to the transition name.
                        it.active = true
                    },
                    extras
                )
            }
        }
    }

    override fun onRefresh() {
        // The reload runs in a coroutine; the spinner is stopped by the active observer rather
        // than after this call.
        launch {
            viewModel.active()
        }
    }
}
