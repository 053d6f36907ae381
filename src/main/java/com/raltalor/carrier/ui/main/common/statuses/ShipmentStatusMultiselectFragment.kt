/*
 * Shows a multiselect list of shipment statuses, seeded from a navigation argument, and hands the
 * user's choice back to the screen that opened it. The fragment reads the preselected statuses
 * from its arguments and passes them to the view model through its factory. It then binds that
 * view model to the layout. When the apply button is pressed, the view model emits a result, which
 * the fragment stores as a fragment result under REQUEST_KEY before navigating back.
 */
package com.raltalor.carrier.ui.main.common.statuses

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.transition.TransitionInflater
import com.google.android.material.transition.MaterialSharedAxis
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.databinding.FragmentShipmentStatusesBinding
import com.raltalor.carrier.domain.model.shipment.filter.statuses.ShipmentStatusesModel

class ShipmentStatusMultiselectFragment : MainNavBindingFragment<FragmentShipmentStatusesBinding>() {

    override val layout = R.layout.fragment_shipment_statuses

    /**
     * Re-read from the arguments on every access; here it is read only by the view model factory,
     * so it only matters when the view model is first created.
     */
    private val selected: ShipmentStatusesModel
        get() = ShipmentStatusMultiselectFragmentArgs.fromBundle(requireArguments()).selected

    private val viewModel by viewModels<ShipmentStatusMultiselectViewModel>
    { ShipmentStatusMultiselectViewModel.Factory(selected) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(context)
            .inflateTransition(android.R.transition.move)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }

        // The binding gets the view lifecycle owner so its LiveData bindings stop with the view
        // rather than with the fragment.
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ShipmentStatusMultiselectFragment.viewModel
            lifecycle = viewLifecycleOwner
            searchContainer.isGone = true
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
            applyButton.setOnClickListener { this@ShipmentStatusMultiselectFragment.viewModel.applyResult() }
        }

        // The fragment result is set before going back, so the listener in the previous fragment
        // receives it once that fragment is started again.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to result))
            activity?.onBackPressed()
        }
    }

    companion object {
        const val REQUEST_KEY = "ShipmentStatusesRequestKey"
        const val RESULT_KEY = "ShipmentStatusesResultKey"
    }
}
