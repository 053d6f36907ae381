/*
 * Lets the user edit the filter for active shipments, keeping all filter state in an
 * activity-scoped ActiveFilterViewModel. Tapping a field opens a state, team or status picker, and
 * each picker's result comes back through a listener registered in onCreate that applies it to the
 * view model. Chips and date views push their changes straight into the view model. An observer on
 * its current value then redraws every field, the clear icons and the count on the show button.
 * Clearing all filters shows a snackbar with an undo action, and that snackbar is dismissed in
 * onStop.
 */
package com.raltalor.carrier.ui.main.shipment.active.filter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.forEach
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.transition.Slide
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialSharedAxis
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.app.view.filter.DateTimeFilterView
import com.raltalor.carrier.databinding.FragmentFilterActiveBinding
import com.raltalor.carrier.domain.model.shipment.item.ActiveItemsModel.ActiveItem
import com.raltalor.carrier.domain.model.teams.ServiceTeamsModel
import com.raltalor.carrier.ui.main.common.state.PlaceType
import com.raltalor.carrier.ui.main.common.state.StatesModel
import com.raltalor.carrier.ui.main.common.state.multiselectStateResultListener
import com.raltalor.carrier.ui.main.common.statuses.shipmentStatusesResultListener
import com.raltalor.carrier.ui.main.common.teams.teamsResultListener
import com.raltalor.carrier.ui.main.shipment.ShipmentsViewModel
import com.raltalor.common.utils.addProgressLoader
import com.raltalor.common.utils.getString
import com.raltalor.common.utils.setString
import com.raltalor.common.utils.material.themeColor
import java.util.concurrent.TimeUnit

class ActiveFilterFragment : MainNavBindingFragment<FragmentFilterActiveBinding>() {

    override val layout = R.layout.fragment_filter_active
    /**
     * Scoped to the activity, so this screen and the pickers it opens reach the same instance and
     * the filter outlives this fragment's view.
     */
    private val filterViewModel by activityViewModels<ActiveFilterViewModel>()
    /**
     * Only read for originActive, to count how many active items the current filter matches.
     */
    private val shipmentViewModel by activityViewModels<ShipmentsViewModel>()
    /**
     * Kept in a field so that onStop can dismiss a snackbar that is still showing.
     */
    private var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance rather than per view. One multiselect picker
        // serves both pick-up and delivery, so the returned type decides which side the states go
        // to, and any other type is ignored.
        multiselectStateResultListener { type, value ->
            when (type) {
                PlaceType.PICK_UP -> filterViewModel.applyPickUp(value)
                PlaceType.DELIVERY -> filterViewModel.applyDelivery(value)
                else -> {}
            }
        }

        teamsResultListener { value ->
            filterViewModel.applyServiceTeam(value)
        }

        shipmentStatusesResultListener { value ->
            filterViewModel.applyShipmentStatuses(value)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = filterViewModel
            // The card grows out of the activity's filter view, shifting from the secondary color
            // to the surface color with no scrim.
            enterTransition = MaterialContainerTransform().apply {
                startView = requireActivity().findViewById(R.id.filter)
                endView = cardView
                duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
                scrimColor = Color.TRANSPARENT
                containerColor = requireContext().themeColor(R.attr.colorSurface)
                startContainerColor = requireContext().themeColor(R.attr.colorSecondary)
                endContainerColor = requireContext().themeColor(R.attr.colorSurface)
            }

            // On return only the card slides out, since the slide is limited to card_view.
            returnTransition = Slide().apply {
                duration = resources.getInteger(R.integer.reply_motion_duration_medium).toLong()
                addTarget(R.id.card_view)
            }

            // Both the toolbar and the show button just go back, because every change has already
            // been applied to the view model as it was made.
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
            show.setOnClickListener { activity?.onBackPressed() }
            pickUpDates.setFragmentManager(childFragmentManager)
            deliveryDates.setFragmentManager(childFragmentManager)

            // Any chip change rebuilds the whole assigned-to list from all checked chips, not just
            // the toggled one. Each chip's tag must be the exact name of an AssignedType, or
            // valueOf throws.
            assignedToGroup.forEach { (it as Chip).setOnCheckedChangeListener { _, _ ->
                val values = assignedToGroup.checkedChipIds.map { id -> assignedToGroup.findViewById<Chip>(id) }
                    .map { chip -> ActiveItem.AssignedType.valueOf(chip.tag.toString()) }
                filterViewModel.applyAssignedTo(values)
            } }
            // When there are no changes, the date data is ignored and null is applied, which
            // removes the pick-up date condition. The delivery listener below does the same for
            // delivery.
            pickUpDates.setOnChangeValueListener(object: DateTimeFilterView.OnChangedValueListener {
                override fun change(hasChanges: Boolean, data: DateTimeFilterView.Data?) {
                    if (hasChanges) {
                        filterViewModel.applyPickUpDate(data)
                    } else {
                        filterViewModel.applyPickUpDate(null)
                    }
                }
            })
            deliveryDates.setOnChangeValueListener(object: DateTimeFilterView.OnChangedValueListener {
                override fun change(hasChanges: Boolean, data: DateTimeFilterView.Data?) {
                    if (hasChanges) {
                        filterViewModel.applyDeliveryDate(data)
                    } else {
                        filterViewModel.applyDeliveryDate(null)
                    }
                }
            })
            // The Z-axis transitions are set just before this navigation so they apply to the team
            // picker. The current team selection is passed along so the picker opens with it
            // already selected.
            serviceTeam.editText!!.setOnClickListener {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, /* forward= */ true).apply {
                    duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
                }
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, /* forward= */ false).apply {
                    duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
                }
                mainNav.navigate(
                    ActiveFilterFragmentDirections.actionActiveFilterFragmentToTeamsFragment(
                        ServiceTeamsModel().append(filterViewModel.properties.activeFilter.serviceTeam)
                    )
                )
            }
            // The pick-up layout becomes a shared element named Origin, and the picker is given
            // the PICK_UP type along with the states already chosen. A null current value appends
            // null to the StatesModel.
            pickUpLayout.editText!!.setOnClickListener {
                mainNav.navigate(
                    ActiveFilterFragmentDirections
                        .actionActiveFilterFragmentToMultiselectStateFragment(
                            PlaceType.PICK_UP,
                            StatesModel().append(filterViewModel.current.value?.pickUp),
                        ),
                    FragmentNavigatorExtras(
                        binding.pickUpLayout to "Origin"
                    )
                )
            }
            deliveryLayout.editText!!.setOnClickListener {
                mainNav.navigate(
                    ActiveFilterFragmentDirections
                        .actionActiveFilterFragmentToMultiselectStateFragment(
                            PlaceType.DELIVERY,
                            StatesModel().append(filterViewModel.current.value?.delivery),
                        ),
                    FragmentNavigatorExtras(
                        binding.deliveryLayout to "Destination"
                    )
                )
            }
            // This assumes current already holds a value, because its statuses are read with a
            // non-null assertion to preselect them in the picker.
            shipmentStatus.editText!!.setOnClickListener {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, /* forward= */ true).apply {
                    duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
                }
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, /* forward= */ false).apply {
                    duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
                }
                mainNav.navigate(
                    ActiveFilterFragmentDirections
                        .actionActiveFilterFragmentToShipmentStatusMultiselectFragment(
                            filterViewModel.current.value!!.shipmentStatuses
                        )
                )
            }
            // Each end icon clears only its own section of the filter.
            deliveryLayout.setEndIconOnClickListener { filterViewModel.clearDelivery() }
            pickUpLayout.setEndIconOnClickListener { filterViewModel.clearPickUp() }
            serviceTeam.setEndIconOnClickListener { filterViewModel.clearTeams() }
            shipmentStatus.setEndIconOnClickListener { filterViewModel.clearShipmentStatus() }
            clearFilters.setOnClickListener {
                // A null current value counts as not empty, so clearing still goes ahead. An
                // already empty filter returns early with no snackbar, which leaves nothing to
                // undo.
                val isFilterEmpty = filterViewModel.current.value?.isEmptyFilter() ?: false
                if (isFilterEmpty) {
                    return@setOnClickListener
                }
                filterViewModel.clearFilter()
                // The snackbar stays until it is dismissed. It gets a progress loader of 6000 ms
                // tied to the view lifecycle, and its undo action asks the view model to restore
                // the filter it just cleared.
                snackbar = Snackbar
                    .make(view, view.context.getString(R.string.all_search_queries_has_been_cleared),
                        Snackbar.LENGTH_INDEFINITE)
                    .apply {
                        addProgressLoader(viewLifecycleOwner, TimeUnit.SECONDS.toMillis(6))
                        setAction(getString(R.string.undo)) {
                            filterViewModel.undoFilter()
                        }
                    }
                    .also {
                        // Allows the cleared message to wrap onto a second line.
                        it.view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).run {
                            maxLines = 2
                        }
                    }
                snackbar?.show()
            }
        }

        // Every change to the filter rewrites all fields from data, so the view only reflects the
        // view model and holds no filter state of its own.
        filterViewModel.current.observe(viewLifecycleOwner) { data ->
            binding.apply {
                // An empty status list shows the "all" text. Otherwise each status's format string
                // is filled with its short point-type label, and the results are joined with ", ".
                shipmentStatus.editText!!.setString(data.shipmentStatuses.run {
                    if (isEmpty()) {
                        getString(R.string.all)
                    } else {
                        joinToString { status ->
                            getString(
                                status.status.formatted,
                                getString(status.pointType.short)
                            )
                        }
                    }
                })
                // States show their abbreviation, or the full name when the abbreviation is null.
                // Unlike teams and statuses, there is no placeholder here for an empty list.
                pickUpLayout.editText!!.setString(
                    data.pickUp.joinToString { it.abbreviation ?: it.stateName }
                )
                deliveryLayout.editText!!.setString(
                    data.delivery.joinToString { it.abbreviation ?: it.stateName }
                )
                serviceTeam.editText!!.setString(data.serviceTeam.run {
                    if (isEmpty()) {
                        getString(R.string.all)
                    } else {
                        joinToString { team -> team.name }
                    }
                })
                // The count uses predicateWithoutSearch on the original active list. For example,
                // if 10 items are active and 3 pass the filter, show_format receives 3. A null
                // list gives 0.
                show.setString(
                    getString(
                        R.string.show_format,
                        shipmentViewModel.originActive.value?.filter { data.predicateWithoutSearch(it) }?.size ?: 0
                    )
                )
                // Icon visibility is judged from the text just written above. The clear icon is
                // hidden only when that text equals the "any" or "all" placeholder, so it depends
                // on the rendering order.
                pickUpLayout.isEndIconVisible = pickUpLayout.editText!!.getString() != getString(R.string.any)
                deliveryLayout.isEndIconVisible = deliveryLayout.editText!!.getString() != getString(R.string.any)
                serviceTeam.isEndIconVisible = serviceTeam.editText!!.getString() != getString(R.string.all)
                shipmentStatus.isEndIconVisible = shipmentStatus.editText!!.getString() != getString(R.string.all)
                // There must be a chip tagged with the name of every AssignedType. The lookup
                // result is used directly, so a missing tag would fail here. Each chip's checked
                // state follows whether data.assignedTo contains that type.
                ActiveItem.AssignedType.values().forEach {
                    assignedToGroup.findViewWithTag<Chip>(it.name).setChecked(
                        data.assignedTo.contains(it)
                    )
                }
            }
        }
    }

    /**
     * Dismissing on stop means the undo snackbar does not stay around after the screen leaves the
     * foreground.
     */
    override fun onStop() {
        super.onStop()
        snackbar?.dismiss()
    }
}
