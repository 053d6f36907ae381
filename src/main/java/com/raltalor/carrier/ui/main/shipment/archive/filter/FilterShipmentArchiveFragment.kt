/*
 * Shows the shipment archive filter form and binds it to an ArchiveShipmentViewModel scoped to the
 * activity, so the filter outlives this screen. User input from status chips, the date view and
 * the state and team pickers goes into the view model, either directly or through result listeners
 * registered in onCreate. The filter LiveData observer then redraws every field, so the form
 * always mirrors the view model's filter. Clearing the filter offers an undo snackbar, which is
 * dismissed in onStop. The screen enters with a container transform from the activity's filter
 * button and can scroll to and pulse a view given by the scrollTo argument.
 */
package com.raltalor.carrier.ui.main.shipment.archive.filter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.forEach
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.transition.Slide
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialContainerTransform
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.app.view.filter.DateTimeFilterView
import com.raltalor.carrier.databinding.FragmentFilterShipmentArchiveBinding
import com.raltalor.carrier.domain.model.enums.ShipmentStatus
import com.raltalor.carrier.domain.model.teams.ServiceTeamsModel
import com.raltalor.carrier.ui.main.common.state.PlaceType
import com.raltalor.carrier.ui.main.common.state.StatesModel
import com.raltalor.carrier.ui.main.common.state.multiselectStateResultListener
import com.raltalor.carrier.ui.main.common.teams.teamsResultListener
import com.raltalor.carrier.ui.main.shipment.archive.ArchiveShipmentViewModel
import com.raltalor.common.utils.PulseAnimator
import com.raltalor.common.utils.addProgressLoader
import com.raltalor.common.utils.getString
import com.raltalor.common.utils.runDelayOnUiThread
import com.raltalor.common.utils.setString
import com.raltalor.common.utils.material.themeColor
import java.util.concurrent.TimeUnit

class FilterShipmentArchiveFragment : MainNavBindingFragment<FragmentFilterShipmentArchiveBinding>() {
    override val layout: Int get() = R.layout.fragment_filter_shipment_archive
    /**
     * The arguments bundle is parsed again on every access.
     */
    private val args get() = FilterShipmentArchiveFragmentArgs.fromBundle(requireArguments())
    private val archiveShipmentViewModel by activityViewModels<ArchiveShipmentViewModel>()
    private var snackbar: Snackbar? = null
    /**
     * Holds the id of a view to scroll to; null or -1 means no scroll. It is copied from the
     * arguments only in onCreate.
     */
    var scrollTo: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both pickers share one listener, and the returned PlaceType decides whether the states
        // update pickup or delivery; any other PlaceType is ignored.
        multiselectStateResultListener { placeType, statesModel ->
            when (placeType){
                PlaceType.PICK_UP -> archiveShipmentViewModel.applyPickUp(statesModel)
                PlaceType.DELIVERY -> archiveShipmentViewModel.applyDelivery(statesModel)
                else -> {}
            }
        }
        teamsResultListener { archiveShipmentViewModel.applyServiceTeam(it) }
        scrollTo = args.scrollTo
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = archiveShipmentViewModel
        binding.apply {
            archiveDates.setFragmentManager(childFragmentManager)
        }

        // Morphs the activity's filter button into the card, fading the container from
        // colorSecondary to colorSurface with no scrim.
        val transform = MaterialContainerTransform()
        val filterBtn = requireActivity().findViewById<View>(R.id.filter)
        transform.startView = filterBtn
        transform.endView = binding.cardView
        transform.duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        transform.scrimColor = Color.TRANSPARENT
        transform.containerColor = requireContext().themeColor(R.attr.colorSurface)
        transform.startContainerColor = requireContext().themeColor(R.attr.colorSecondary)
        transform.endContainerColor = requireContext().themeColor(R.attr.colorSurface)
        enterTransition = transform

        // On exit only the card slides out.
        returnTransition = Slide().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_medium).toLong()
            addTarget(R.id.card_view)
        }

        binding.apply {
            // Each chip shares a listener that rebuilds the whole checked list from
            // checkedChipIds, so the view model always gets the full set rather than a change.
            // Chip tags must match ShipmentStatus names, or valueOf throws.
            shipmentStatus.forEach {
                (it as Chip).setOnCheckedChangeListener { _, _ ->
                    val shipmentStatuses = shipmentStatus.checkedChipIds.map { id -> shipmentStatus.findViewById<Chip>(id) }.map { chip -> ShipmentStatus.valueOf(chip.tag.toString()) }
                    archiveShipmentViewModel.applyShipmentStatus(shipmentStatuses)
                }
            }
            // Opens the team picker with the current teams already selected, so the user edits the
            // existing choice.
            serviceTeam.editText!!.setOnClickListener {
                mainNav.navigate(
                    FilterShipmentArchiveFragmentDirections.actionToTeamsFragment(ServiceTeamsModel().append(archiveShipmentViewModel.filter.value?.teams)),
                    FragmentNavigatorExtras(serviceTeam to "filter")
                )
            }
            pickUpLayout.editText!!.setOnClickListener {
                mainNav.navigate(
                    FilterShipmentArchiveFragmentDirections.actionToMultiselectStateFragment(PlaceType.PICK_UP,
                        StatesModel().append(archiveShipmentViewModel.filter.value?.pickUp)
                    ),
                    FragmentNavigatorExtras(pickUpLayout to "Origin")
                )
            }
            deliveryLayout.editText!!.setOnClickListener {
                mainNav.navigate(
                    FilterShipmentArchiveFragmentDirections.actionToMultiselectStateFragment(PlaceType.DELIVERY,
                        StatesModel().append(archiveShipmentViewModel.filter.value?.delivery)
                    ),
                    FragmentNavigatorExtras(deliveryLayout to "Destination")
                )
            }
            // End icons clear a single field; the observer then shows the placeholder and hides
            // the icon.
            deliveryLayout.setEndIconOnClickListener { archiveShipmentViewModel.clearDelivery() }
            pickUpLayout.setEndIconOnClickListener { archiveShipmentViewModel.clearPickUp() }
            serviceTeam.setEndIconOnClickListener { archiveShipmentViewModel.clearTeams() }

            archiveDates.setOnChangeValueListener(object : DateTimeFilterView.OnChangedValueListener {
                override fun change(hasChanges: Boolean, data: DateTimeFilterView.Data?) {
                    // If hasChanges is false, the date filter is cleared with null even when data
                    // is present.
                    if (hasChanges){
                        archiveShipmentViewModel.applyArchiveDate(data)
                    }
                    else{
                        archiveShipmentViewModel.applyArchiveDate(null)
                    }
                }
            })
            // Going back is enough to apply the filter, because every edit already went into the
            // shared view model.
            show.setOnClickListener { activity?.onBackPressed() }
            clearFilters.setOnClickListener {
                // An empty filter is left alone and no snackbar appears; the !! assumes the filter
                // LiveData already holds a value.
                if (!archiveShipmentViewModel.filter.value!!.isEmpty){
                    archiveShipmentViewModel.clearFilter()
                    // The snackbar is indefinite and gets a 6000 ms progress loader tied to the
                    // view lifecycle; Undo calls undoFilter.
                    val snack = Snackbar.make(view, view.context.getString(R.string.all_search_queries_has_been_cleared), Snackbar.LENGTH_INDEFINITE)
                    snack.addProgressLoader(viewLifecycleOwner, TimeUnit.SECONDS.toMillis(6))
                    snack.setAction(getString(R.string.undo)){
                        archiveShipmentViewModel.undoFilter()
                    }
                    (snack.view.findViewById<View>(com.raltalor.common.R.id.snackbar_text) as TextView).maxLines = 2
                    snack.show()
                    // Kept so onStop can dismiss it.
                    snackbar = snack
                }
            }
            // Redraws the form on each filter change. For example, a state with abbreviation TX
            // plus one without an abbreviation shows as "TX, " followed by that state's name. An
            // empty list shows the any/all string.
            archiveShipmentViewModel.filter.observe(viewLifecycleOwner){ filter ->
                pickUpLayout.editText!!.setString(if (filter.pickUp.isEmpty()) getString(R.string.any) else filter.pickUp.joinToString { it.abbreviation?: it.stateName })
                deliveryLayout.editText!!.setString(if (filter.delivery.isEmpty()) getString(R.string.any) else filter.delivery.joinToString { it.abbreviation?: it.stateName })
                serviceTeam.editText!!.setString(if (filter.teams.isEmpty()) getString(R.string.all) else filter.teams.joinToString { it.name })
                // Icon visibility compares the displayed text with the placeholder string, so the
                // icon is hidden exactly when the field shows any/all.
                pickUpLayout.isEndIconVisible = pickUpLayout.editText!!.getString() != getString(R.string.any)
                deliveryLayout.isEndIconVisible = deliveryLayout.editText!!.getString() != getString(R.string.any)
                serviceTeam.isEndIconVisible = serviceTeam.editText!!.getString() != getString(R.string.all)
                // Only the CANCELLED and COMPLETED chips are synced. Setting isChecked to a new
                // value fires the chip listener above, which sends the status list again.
                listOf(ShipmentStatus.CANCELLED, ShipmentStatus.COMPLETED).forEach { status ->
                    shipmentStatus.findViewWithTag<Chip>(status.name).isChecked = filter.statuses.contains(status)
                }
            }
        }

        // Scroll to the requested view and highlight it once the layout is ready
        if (scrollTo != null && scrollTo != -1){
            // The 300 ms delay lets the layout finish before the target's y is read; the scroll
            // then takes 600 ms, and the pulse starts 300 ms later.
            runDelayOnUiThread(300) {
                val v = view.findViewById<View>(scrollTo!!)
                val y = v.y.toInt()
                binding.nestedScrollContent.smoothScrollTo(0, y, 600)
                YoYo.with(PulseAnimator()).delay(300).duration(350).playOn(v)
                // Reset so that recreating the view, for example after returning from a picker,
                // does not scroll again.
                scrollTo = null
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Removes a pending undo once the screen is no longer visible.
        snackbar?.dismiss()
    }
}
