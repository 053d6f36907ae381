/*
 * Shows the team picker, seeded with the teams passed in through TeamsFragmentArgs, and returns
 * the chosen teams as a fragment result. The apply button asks the view model for a result, and
 * the observer of viewModel.result posts that result under REQUEST_KEY and leaves the screen.
 */
package com.raltalor.carrier.ui.main.common.teams

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.databinding.FragmentServiceTeamsSelectBinding
import kotlinx.coroutines.launch

/**
 * Picks service teams for a filter, the way ShipmentStatusMultiselectFragment picks statuses: the
 * choice goes back to teamsResultListener when the screen closes.
 */
class TeamsFragment : MainNavBindingFragment<FragmentServiceTeamsSelectBinding>() {

    override val layout = R.layout.fragment_service_teams_select

    /**
     * The factory runs only when this fragment has no TeamsViewModel yet, so the selected teams
     * from the arguments seed it once; requireArguments throws if the fragment has no arguments.
     */
    private val viewModel by viewModels<TeamsViewModel> {
        TeamsViewModel.Factory(TeamsFragmentArgs.fromBundle(requireArguments()).selected)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@TeamsFragment.viewModel
            lifecycle = viewLifecycleOwner
            searchContainer.isGone = true
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
            applyButton.setOnClickListener { this@TeamsFragment.viewModel.applyResult() }
        }
        // The result is set before going back, so the screen listening on REQUEST_KEY receives it
        // when it becomes active again.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to result))
            activity?.onBackPressed()
        }
        // Started last, once the binding holds the view model and the result observer is attached.
        launch { viewModel.showCurrentTeams() }
    }

    companion object {
        // teamsResultListener reads both keys.
        const val REQUEST_KEY = "TeamsRequestKey"
        const val RESULT_KEY = "TeamsResultKey"
    }
}
