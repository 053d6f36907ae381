/*
 * Shows a waypoint's unloading details and pod documents in a data-bound layout backed by
 * UnloadedInfoViewModel, which is built from the navigation arguments. When the view model reports
 * a document click, the fragment opens the image screen, with the clicked view as a shared
 * element.
 */
package com.raltalor.carrier.ui.main.shipment.details.pod

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.google.android.material.transition.MaterialSharedAxis
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.databinding.FragmentUnloadedInfoBinding

class UnloadedInfoFragment : MainNavBindingFragment<FragmentUnloadedInfoBinding>() {

    override val layout: Int = R.layout.fragment_unloaded_info
    /**
     * These are getters, so the arguments bundle is parsed again on every access.
     */
    private val args get() = UnloadedInfoFragmentArgs.fromBundle(requireArguments())
    private val shipmentId get() = args.shipmentId
    private val tripDetail get() = args.tripDetails
    /**
     * The view model is scoped to this fragment, and the factory lambda runs only when no instance
     * exists yet.
     */
    private val viewModel: UnloadedInfoViewModel by viewModels({ this },
            { UnloadedInfoViewModel.Factory(shipmentId, tripDetail) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Entering moves forward along the Z axis, and returning plays the reverse.
        val forwards =  true
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, forwards).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, !forwards).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }

        // Without this, LiveData in the layout bindings would not update with the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A document without a fileId is ignored, because the image screen is opened by file id.
        viewModel.openFile.observe(viewLifecycleOwner) {
            (view, doc) ->
            val fileId = doc.fileId ?: return@observe

            val transitionName = getString(R.string.image_view_transition_name)
            val extras = FragmentNavigatorExtras(view to transitionName)
            mainNav.navigate(
                    UnloadedInfoFragmentDirections.actionUnloadedInfoFragmentToImageViewFragment(fileId, doc.fileName),
                    extras
            )
        }
    }
}
