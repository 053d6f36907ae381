/*
 * Lets the user narrow a load board list by origin place, destination states and vehicle types,
 * editing a filter held in FilterLoadViewModel and showing how many loads match it. Results from
 * the place search and state multiselect screens come back through listeners registered in
 * onCreate; chip toggles are applied directly. Every filter emission rewrites the fields and
 * chips, then recounts matches against the quoted or unquoted list in the activity-scoped
 * LoadBoardViewModel. Clearing the filter offers an undo snackbar, which onStop dismisses.
 */
package com.raltalor.carrier.ui.main.loadboard.filter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.forEach
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.transition.Slide
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialContainerTransform
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.databinding.FragmentFilterLoadBinding
import com.raltalor.carrier.domain.model.VehicleType
import com.raltalor.carrier.ui.main.common.place.searchPlaceResultListener
import com.raltalor.carrier.ui.main.common.state.PlaceType
import com.raltalor.carrier.ui.main.common.state.StatesModel
import com.raltalor.carrier.ui.main.common.state.multiselectStateResultListener
import com.raltalor.carrier.ui.main.loadboard.LoadBoardViewModel
import com.raltalor.common.utils.addProgressLoader
import com.raltalor.common.utils.getString
import com.raltalor.common.utils.setString
import com.raltalor.common.utils.material.themeColor
import java.util.concurrent.TimeUnit

class FilterLoadFragment : MainNavBindingFragment<FragmentFilterLoadBinding>() {
    override val layout: Int = R.layout.fragment_filter_load

    /**
     * Read from the navigation arguments on every access; requireArguments throws if the fragment
     * was created without arguments.
     */
    private val type: FilterType
        get() = FilterLoadFragmentArgs.fromBundle(requireArguments()).type
    /** Scoped to this screen, so each filter screen edits the filter of the type it was opened with. */
    private val filterViewModel by viewModels<FilterLoadViewModel> {
        FilterLoadViewModel.Factory(type)
    }
    /**
     * Activity-scoped, so this screen counts against the same loaded lists the load board shows.
     */
    private val loadBoardViewModel by activityViewModels<LoadBoardViewModel>()
    /**
     * Holds only the most recent undo snackbar, so onStop can dismiss it; it is indefinite and
     * would otherwise stay up.
     */
    private var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so results from the next screen are caught when this fragment
        // returns; only DELIVERY results are used, other place types are ignored.
        multiselectStateResultListener { placeType, result ->
            when (placeType) {
                PlaceType.DELIVERY -> filterViewModel.applyDestination(result)
                else -> Unit
            }
        }
        searchPlaceResultListener {
            filterViewModel.applyOrigin(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            lifecycleOwner = viewLifecycleOwner

            viewModel = filterViewModel

            // Morphs the activity's filter button into cardView; scrimColor 0 leaves the
            // background undimmed.
            enterTransition = MaterialContainerTransform().apply {
                startView = requireActivity().findViewById(R.id.filterLoadBoard)
                endView = cardView
                duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
                scrimColor = 0
                containerColor =
                    requireContext().themeColor(R.attr.colorSurface)
                startContainerColor =
                    requireContext().themeColor(R.attr.colorSecondary)
                endContainerColor =
                    requireContext().themeColor(R.attr.colorSurface)
            }
            returnTransition = Slide().apply {
                duration = resources.getInteger(R.integer.reply_motion_duration_medium).toLong()
                addTarget(R.id.card_view)
            }
            // Only navigates back; the filter already lives in the view model.
            show.setOnClickListener { activity?.onBackPressed() }

            // Each chip's tag must be a VehicleType constant name, or valueOf throws
            // IllegalArgumentException. Any toggle rebuilds and applies the whole checked set, not
            // just the changed chip.
            chipGroup.forEach {
                (it as Chip).setOnCheckedChangeListener { _, _ ->
                    filterViewModel.applyVehicles(chipGroup.checkedChipIds.map {
                        chipGroup.findViewById<Chip>(it)
                    }.map { VehicleType.valueOf(it.tag.toString()) })
                }
            }
            filterViewModel.filter.observe(viewLifecycleOwner) {
                // An empty destination list joins to an empty string; otherwise names join with ",
                // ", using the abbreviation when present, e.g. "TX, OH".
                originLayout.editText!!.setString(it.origin.result.name)
                destinationLayout.editText!!.setString(
                    it.destination.joinToString { state ->
                        state.abbreviation ?: state.stateName
                    }
                )
                // Setting isChecked fires the chip listener above wherever a chip's state changes,
                // which applies the checked set to the view model again.
                chipGroup.forEach { view ->
                    (view as Chip).isChecked =
                        it.vehicleTypes.contains(VehicleType.valueOf(view.tag.toString()))
                }
                // Must run after the fields are set, because it reads their text to decide end
                // icon visibility.
                onChange()
            }
            originLayout.editText!!.setOnClickListener {
                // The pair names the shared element transition "Origin" for the opened search
                // screen.
                mainNav.navigate(
                    FilterLoadFragmentDirections.actionFilterLoadsFragmentToSearchPlaceFragment(),
                    FragmentNavigatorExtras(originLayout to "Origin")
                )
            }

            destinationLayout.editText!!.setOnClickListener {
                mainNav.navigate(
                    FilterLoadFragmentDirections.actionFilterLoadsFragmentToMultiselectStateFragment(
                        PlaceType.DELIVERY,
                        StatesModel().append(filterViewModel.currentFilter.destination)
                    ),
                    FragmentNavigatorExtras(destinationLayout to "Destination")
                )
            }

            destinationLayout.setEndIconOnClickListener {
                filterViewModel.clearDestination()
            }
            originLayout.setEndIconOnClickListener {
                filterViewModel.clearOrigin()
            }
            clearFilters.setOnClickListener {
                // The snackbar appears only when clearFilter reports that something was cleared.
                filterViewModel.clearFilter().let { isCleared ->
                    if (isCleared) {
                        val snackbar = Snackbar.make(
                            view,
                            view.context.getString(R.string.all_search_queries_has_been_cleared),
                            Snackbar.LENGTH_INDEFINITE
                        )
                        // The progress loader gets 6 seconds, i.e. 6000 ms.
                        snackbar.addProgressLoader(viewLifecycleOwner, TimeUnit.SECONDS.toMillis(6))
                        snackbar.setAction(getString(R.string.undo)) {
                            filterViewModel.undoFilter()
                        }
                        // Lets the longer cleared message wrap to two lines instead of being cut
                        // at one.
                        snackbar.view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text)
                            .maxLines = 2
                        snackbar.show()
                        this@FilterLoadFragment.snackbar = snackbar
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        snackbar?.dismiss()
    }

    private fun onChange() {
        binding.run {
            // Filter types other than QUOTED and UNQUOTED count against an empty list, so the
            // button shows 0.
            val value = when (type) {
                FilterType.QUOTED -> loadBoardViewModel.getQuotedOrigin().value
                FilterType.UNQUOTED -> loadBoardViewModel.getUnquotedOrigin().value
                else -> listOf()
            }
            val currentFilter = filterViewModel.currentFilter
            // A list not yet loaded gives null, and the count falls back to 0. Example: 10 quoted
            // loads of which 3 pass the predicate gives show_format with 3.
            val list = value?.filter {
                currentFilter.predicate(it, filterViewModel.region)
            }
            val size = list?.size
            show.setString(getString(R.string.show_format, size ?: 0))
            // The clear icon appears only when the field shows something other than the "any"
            // text.
            originLayout.isEndIconVisible =
                originLayout.editText!!.getString() != getString(R.string.any)
            destinationLayout.isEndIconVisible =
                destinationLayout.editText!!.getString() != getString(R.string.any)
        }
    }
}
