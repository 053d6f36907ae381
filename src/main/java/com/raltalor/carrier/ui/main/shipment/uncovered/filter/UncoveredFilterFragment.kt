/*
 * Lets the user edit the uncovered-shipments filter (pick-up and delivery states, pick-up and
 * delivery dates, service teams), held in a view model scoped to the activity. Each control writes
 * to UncoveredFilterViewModel through apply and clear calls. The state and team pickers are
 * separate navigation destinations, and their choices come back through the listeners registered
 * in onCreate. The view model's current LiveData drives the field texts, the clear-icon visibility
 * and the count on the show button, which filters ShipmentsViewModel.originUncovered. Clearing
 * everything shows a snackbar with an undo action, and onStop dismisses it.
 */
package com.raltalor.carrier.ui.main.shipment.uncovered.filter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.transition.Slide
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialContainerTransform
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.app.view.filter.DateTimeFilterView
import com.raltalor.carrier.databinding.FragmentFilterUncoveredBinding
import com.raltalor.carrier.domain.model.teams.ServiceTeamsModel
import com.raltalor.carrier.ui.main.common.state.PlaceType
import com.raltalor.carrier.ui.main.common.state.StatesModel
import com.raltalor.carrier.ui.main.common.state.multiselectStateResultListener
import com.raltalor.carrier.ui.main.common.teams.teamsResultListener
import com.raltalor.carrier.ui.main.shipment.ShipmentsViewModel
import com.raltalor.common.R as CommonR
import com.raltalor.common.utils.addProgressLoader
import com.raltalor.common.utils.getString
import com.raltalor.common.utils.setString
import com.raltalor.common.utils.material.themeColor
import java.util.concurrent.TimeUnit

class UncoveredFilterFragment: MainNavBindingFragment<FragmentFilterUncoveredBinding>() {

    override val layout: Int = R.layout.fragment_filter_uncovered
    /**
     * Scoped to the activity, so the same filter state is seen by this screen, the picker screens
     * it navigates to, and the shipments list.
     */
    private val filterViewModel: UncoveredFilterViewModel by activityViewModels()

    private val shipmentViewModel: ShipmentsViewModel  by activityViewModels()
    /**
     * Holds the most recent clear-all snackbar so onStop can dismiss it; each clear-all replaces
     * it.
     */
    private var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Picker results are routed by the PlaceType the picker was opened with, and any other
        // PlaceType is ignored.
        multiselectStateResultListener { placeType: PlaceType, names: StatesModel ->
            when (placeType) {
                PlaceType.PICK_UP -> filterViewModel.applyPickUp(names)
                PlaceType.DELIVERY -> filterViewModel.applyDelivery(names)
                else -> Unit
            }
        }

        teamsResultListener {
            filterViewModel.applyServiceTeam(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(filterViewModel)

            // Grows the card out of the activity's view with id filter, shifting from the
            // secondary color to the surface color, with no scrim.
            enterTransition = MaterialContainerTransform().apply {
                startView = requireActivity().findViewById(R.id.filter)
                endView = cardView
                duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
                scrimColor = Color.TRANSPARENT
                containerColor = requireContext().themeColor(R.attr.colorSurface)
                startContainerColor = requireContext().themeColor(R.attr.colorSecondary)
                endContainerColor = requireContext().themeColor(R.attr.colorSurface)
            }
            // On return only card_view slides out, instead of the whole fragment.
            returnTransition = Slide().apply {
                duration = resources.getInteger(R.integer.reply_motion_duration_medium).toLong()
                addTarget(R.id.card_view)
            }
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            // Both buttons just go back; the filter has already been written to the shared view
            // model on every change, so there is no separate submit step.
            show.setOnClickListener {
                activity?.onBackPressed()
            }
            pickUpDates.setFragmentManager(childFragmentManager)
            deliveryDates.setFragmentManager(childFragmentManager)
            pickUpDates.setOnChangeValueListener(object: DateTimeFilterView.OnChangedValueListener {
                override fun change(
                    hasChanges: Boolean,
                    data: DateTimeFilterView.Data?
                ) {
                    // When the view reports no changes, the date filter is reset to null, even if
                    // data is non-null.
                    if (hasChanges) {
                        filterViewModel.applyPickUpDate(data)
                    } else {
                        filterViewModel.applyPickUpDate(null)
                    }
                }
            })
            deliveryDates.setOnChangeValueListener(object: DateTimeFilterView.OnChangedValueListener {
                override fun change(
                    hasChanges: Boolean,
                    data: DateTimeFilterView.Data?
                ) {
                    if (hasChanges) {
                        filterViewModel.applyDeliveryDate(data)
                    } else {
                        filterViewModel.applyDeliveryDate(null)
                    }
                }
            })

            // Seeds the team picker from properties.uncoveredFilter.serviceTeam, unlike the state
            // pickers below, which read current.value. The field is the shared element under the
            // name filter.
            serviceTeam.editText!!.setOnClickListener {
                mainNav.navigate(
                    UncoveredFilterFragmentDirections
                        .actionUncoveredFilterFragmentToTeamsFragment(
                            ServiceTeamsModel()
                                .append(filterViewModel.properties.uncoveredFilter.serviceTeam)
                        ),
                    FragmentNavigatorExtras(
                        serviceTeam to "filter"
                    )
                )
            }
            // Seeds the picker with the pick-up states already chosen; if current has no value,
            // null is appended to an empty StatesModel.
            pickUpLayout.editText!!.setOnClickListener {
                mainNav.navigate(
                    UncoveredFilterFragmentDirections
                        .actionUncoveredFilterFragmentToMultiselectStateFragment(
                            PlaceType.PICK_UP,
                            StatesModel()
                                .append(filterViewModel.current.value?.pickUp)
                        ),

                    FragmentNavigatorExtras(
                        pickUpLayout to "Origin"
                    )
                )
            }

            deliveryLayout.editText!!.setOnClickListener {
                mainNav.navigate(
                    UncoveredFilterFragmentDirections
                        .actionUncoveredFilterFragmentToMultiselectStateFragment(
                            PlaceType.DELIVERY,
                            StatesModel()
                                .append(filterViewModel.current.value?.delivery)
                        ),

                    FragmentNavigatorExtras(
                        deliveryLayout to "Destination"
                    )
                )
            }

            // Each end icon clears only its own section of the filter.
            deliveryLayout.setEndIconOnClickListener {
                filterViewModel.clearDelivery()
            }
            pickUpLayout.setEndIconOnClickListener {
                filterViewModel.clearPickUp()
            }
            serviceTeam.setEndIconOnClickListener {
                filterViewModel.clearTeams()
            }
            clearFilters.setOnClickListener {
                // Returns early only when a current value exists and is already empty. A null
                // current value still goes on to clear and shows the snackbar.
                if (filterViewModel.current.value?.isEmptyFilter() == true) return@setOnClickListener
                filterViewModel.clearFilter()
                // Offers an undo of the cleared filter while the progress loader runs
                snackbar = Snackbar
                    .make(
                        /* view = */ view,
                        /* text = */ view.context.getString(R.string.all_search_queries_has_been_cleared),
                        /* duration = */ Snackbar.LENGTH_INDEFINITE
                    )
                    .apply {
                        // Runs a progress loader for 6000 ms, tied to the view lifecycle, on an
                        // indefinite snackbar.
                        addProgressLoader(
                            owner = viewLifecycleOwner,
                            time = TimeUnit.SECONDS.toMillis(6)
                        )
                    }
                    .setAction(getString(R.string.undo)) {
                        // Undo asks the view model to restore the filter that clearFilter just
                        // replaced.
                        filterViewModel.undoFilter()
                    }
                // Lets the confirmation message wrap to two lines instead of the snackbar's
                // default of one.
                snackbar!!
                    .view
                    .findViewById<TextView>(CommonR.id.snackbar_text)
                    .maxLines = 2
                snackbar!!.show()
            }
        }

        // Every emission rewrites all three fields, the count and the icons, so they always
        // reflect the latest filter.
        filterViewModel.current.observe(viewLifecycleOwner) { model ->
            with(binding) {
                // Each state is shown by its abbreviation, falling back to its full name, and the
                // list is joined with the default ", " separator; for example, two states with
                // abbreviations AL and TX give "AL, TX".
                pickUpLayout.editText!!.setString(model.pickUp.joinToString { it.abbreviation ?: it.stateName })
                deliveryLayout.editText!!.setString(model.delivery.joinToString { it.abbreviation ?: it.stateName })
                serviceTeam.editText!!.setString(
                    value = model.serviceTeam.run {
                        // An empty team selection is shown as the "all" string, which the end-icon
                        // check below relies on.
                        if (this.isEmpty()) {
                            getString(R.string.all)
                        } else {
                            joinToString { it.name }
                        }
                    }
                )
                // Counts the shipments that pass the filter, ignoring any search text. For
                // example, 10 loaded shipments with 3 matching gives show_format with 3, and a
                // null list gives 0.
                val list = shipmentViewModel.originUncovered.value?.filter { shipment ->
                    model.predicateWithoutSearch(shipment)
                }
                show.setString(getString(R.string.show_format, list?.size ?: 0))

                // The clear icon is hidden only when the field text equals the "any" string for
                // states or the "all" string for teams.
                pickUpLayout.setEndIconVisible(pickUpLayout.editText!!.getString() != getString(R.string.any))
                deliveryLayout.setEndIconVisible(deliveryLayout.editText!!.getString() != getString(R.string.any))
                serviceTeam.setEndIconVisible(serviceTeam.editText!!.getString() != getString(R.string.all))
            }


        }
    }

    override fun onStop() {
        super.onStop()
        // Dismisses any undo snackbar still showing, since it was made with an indefinite
        // duration.
        snackbar?.dismiss()
    }
}
