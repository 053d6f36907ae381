/*
 * Edits a load-history filter held in an activity-scoped view model and keeps the screen in sync
 * with it in both directions. Chip changes and state-picker results push whole lists into the view
 * model, and the view model's LiveData pushes them back into the text fields and chip states. A
 * combined observer over the four filter parts recomputes how many quoted loads match the current
 * filter and whether the clear icons show. Leaving by system back or the show button first applies
 * the filter and then pops the back stack.
 */
package com.raltalor.carrier.ui.main.loadboard.history.filter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.transition.Slide
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialContainerTransform
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.databinding.FragmentFilterHistoryLoadBinding
import com.raltalor.carrier.domain.model.VehicleType
import com.raltalor.carrier.domain.model.enums.HistoryStatus
import com.raltalor.carrier.ui.main.common.state.PlaceType
import com.raltalor.carrier.ui.main.common.state.StatesModel
import com.raltalor.carrier.ui.main.common.state.multiselectStateResultListener
import com.raltalor.carrier.ui.main.loadboard.history.QuotedHistoryViewModel
import com.raltalor.common.utils.addProgressLoader
import com.raltalor.common.utils.getString
import com.raltalor.common.utils.setString
import com.raltalor.common.utils.zipLiveData
import com.raltalor.common.utils.material.themeColor
import java.util.concurrent.TimeUnit

class FilterHistoryLoadFragment : MainNavBindingFragment<FragmentFilterHistoryLoadBinding>() {
  /**
   * Activity-scoped, so the same instance outlives this fragment's view while the user visits the
   * multiselect state screen and returns.
   */
  private val filterViewModel: FilterHistoryLoadViewModel by activityViewModels()
  private val loadBoardViewModel: QuotedHistoryViewModel by activityViewModels()
  override val layout: Int get() = R.layout.fragment_filter_history_load
  private var snackbar: Snackbar? = null
  /**
   * Both exits commit the filter here, because the show button also goes through onBackPressed.
   * The callback disables itself before popping, so this back press is not intercepted a second
   * time.
   */
  private val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      isEnabled = false
      filterViewModel.applyFilter()
      mainNav.popBackStack()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Receives the states picked on the multiselect screen. The place type sent from the pickup or
    // delivery field decides which list is replaced; any other type is ignored.
    multiselectStateResultListener { placeType, stateModels ->
      when (placeType) {
        PlaceType.PICK_UP -> filterViewModel.applyPickUp(stateModels)
        PlaceType.DELIVERY -> filterViewModel.applyDelivery(stateModels)
        else -> {}
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.viewModel = filterViewModel
    binding.lifecycleOwner = viewLifecycleOwner

    // Morphs the activity's filter view into this card, fading from the secondary colour to the
    // surface colour with no scrim.
    val transform = MaterialContainerTransform()
    transform.startView = requireActivity().findViewById(R.id.filter)
    transform.endView = binding.cardView
    transform.duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
    transform.scrimColor = Color.TRANSPARENT
    transform.containerColor = requireContext().themeColor(R.attr.colorSurface)
    transform.startContainerColor = requireContext().themeColor(R.attr.colorSecondary)
    transform.endContainerColor = requireContext().themeColor(R.attr.colorSurface)
    enterTransition = transform

    val exitTransition = Slide()
    exitTransition.duration = resources.getInteger(R.integer.reply_motion_duration_medium).toLong()
    exitTransition.addTarget(R.id.card_view)
    returnTransition = exitTransition


    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

    binding.show.setOnClickListener {
      activity?.onBackPressed()
    }

    val vehicleChipGroup = binding.chipGroup
    // Each chip's tag must be a VehicleType constant name, or valueOf throws. The listener rereads
    // every checked chip, so applyVehicles always gets the complete selection rather than the one
    // chip that changed.
    for (i in 0 until vehicleChipGroup.childCount) {
      (vehicleChipGroup.getChildAt(i) as Chip).setOnCheckedChangeListener { _, _ ->
        val vehicleTypes = vehicleChipGroup.checkedChipIds.map {
          vehicleChipGroup.findViewById<Chip>(it)
        }.map { VehicleType.valueOf(it.tag.toString()) }
        filterViewModel.applyVehicles(vehicleTypes)
      }
    }


    // Shows each state by abbreviation, falling back to the full name when it is null; for
    // example, two states with abbreviations TX and OK read "TX, OK".
    filterViewModel.pickUp.observe(viewLifecycleOwner) {
      binding.pickUpLayout.editText!!.setString(
        it.joinToString {
          it.abbreviation ?: it.stateName
        }
      )
    }

    filterViewModel.delivery.observe(viewLifecycleOwner) {
      binding.deliveryLayout.editText!!.setString(
        it.joinToString {
          it.abbreviation ?: it.stateName
        }
      )
    }

    // A null list leaves the chips untouched. Setting isChecked to a new value fires that chip's
    // listener from above, so applyVehicles is called again with the rebuilt set.
    filterViewModel.vehicles.observe(viewLifecycleOwner) { vehicles ->
      if (vehicles != null) {
        val vehicleChipGroup = binding.chipGroup
        for (i in 0 until vehicleChipGroup.childCount) {
          val check = vehicleChipGroup.getChildAt(i) as Chip
          check.isChecked = vehicles.contains(VehicleType.valueOf(check.tag.toString()))
        }
      }
    }


    // Nests pairwise zips of pickup, delivery, vehicles and statuses; onChange runs whenever the
    // combined value emits.
    zipLiveData(
      zipLiveData(
        zipLiveData(filterViewModel.pickUp, filterViewModel.delivery),
        filterViewModel.vehicles
      ),
      filterViewModel.statuses
    ).observe(viewLifecycleOwner) {
      onChange()
    }

    filterViewModel.statuses.observe(viewLifecycleOwner) { statuses ->
      val statusChipGroup = binding.statusChipGroup
      for (i in 0 until statusChipGroup.childCount) {
        val check = statusChipGroup.getChildAt(i) as Chip
        // Status chip tags must match HistoryStatus constant names for valueOf to succeed.
        check.isChecked = statuses.contains(HistoryStatus.valueOf(check.tag.toString()))
      }
    }

    val statusChipGroup = binding.statusChipGroup
    for (i in 0 until statusChipGroup.childCount) {
      (statusChipGroup.getChildAt(i) as Chip).setOnCheckedChangeListener { _, _ ->
        val vehicleTypes = statusChipGroup.checkedChipIds.map {
          statusChipGroup.findViewById<Chip>(it)
        }.map { HistoryStatus.valueOf(it.tag.toString()) }
        filterViewModel.applyStatuses(vehicleTypes)
      }
    }
    // Passes the current pickup states so the picker opens with them preselected; the layout is
    // the shared element named "Origin".
    binding.pickUpLayout.editText!!.setOnClickListener {
      mainNav.navigate(
        FilterHistoryLoadFragmentDirections.actionFilterLoadsFragmentToMultiselectStateFragment(
          PlaceType.PICK_UP,
          StatesModel().append(filterViewModel.pickUp.value)
        ),
        FragmentNavigatorExtras(binding.pickUpLayout to "Origin")
      )
    }

    binding.deliveryLayout.editText!!.setOnClickListener {
      mainNav.navigate(
        FilterHistoryLoadFragmentDirections.actionFilterLoadsFragmentToMultiselectStateFragment(
          PlaceType.DELIVERY,
          StatesModel().append(filterViewModel.delivery.value)
        ),
        FragmentNavigatorExtras(binding.deliveryLayout to "Origin")
      )
    }

    // The end icons clear only their own field; onChange hides them again once the text equals the
    // "any" string.
    binding.deliveryLayout.setEndIconOnClickListener {
      filterViewModel.clearDelivery()
    }

    binding.pickUpLayout.setEndIconOnClickListener {
      filterViewModel.clearPickup()
    }

    binding.clearFilters.setOnClickListener {
      // clearFilter reports whether anything can be undone; the snackbar is offered only in that
      // case.
      val undo = filterViewModel.clearFilter()
      if (undo) {
        val message = view.context.getString(R.string.all_search_queries_has_been_cleared)
        val duration = Snackbar.LENGTH_INDEFINITE

        val snackbar = Snackbar.make(view, message, duration)
        // Indefinite duration, with a progress loader running for 6000 ms.
        snackbar.addProgressLoader(viewLifecycleOwner, TimeUnit.SECONDS.toMillis(6))

        snackbar.setAction(getString(R.string.undo)) {
          filterViewModel.undoFilter()
        }

        snackbar.view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2
        snackbar.show()

        // Kept so onStop can dismiss an indefinite snackbar that would otherwise stay on screen.
        this.snackbar = snackbar
      }
    }
  }

  override fun onStop() {
    super.onStop()
    snackbar?.dismiss()
  }

  /**
   * Counts quotes passing the current predicate; with 10 quotes and 3 matching, the button shows
   * the show_format text with 3. A null history counts as 0.
   */
  private fun onChange() {
    val quotes = loadBoardViewModel.quoteHistory.value
    val currentFilter = filterViewModel.currentFilter
    val filterList = quotes?.filter {
      currentFilter.predicate(it)
    }
    binding.show.setString(
      getString(
        R.string.show_format,
        filterList?.size ?: 0
      )
    )

    binding.pickUpLayout.isEndIconVisible =
      binding.pickUpLayout.editText!!.getString() != getString(R.string.any)
    binding.deliveryLayout.isEndIconVisible =
      binding.deliveryLayout.editText!!.getString() != getString(R.string.any)
  }

}
