/*
 * Shows the load board's unquoted offers with pull-to-refresh. It binds the shared
 * LoadBoardViewModel and itself as listener into the layout, then reacts to the view model's
 * events: a clicked item opens its details, a scroll event returns to the top, a new list or an
 * error stops the spinner, an error also shows a snackbar, and the too-many-requests flag turns
 * refreshing off and on.
 */
package com.raltalor.carrier.ui.main.loadboard.unquoted

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.raltalor.carrier.R
import com.raltalor.carrier.databinding.FragmentUnquoteListBinding
import com.raltalor.carrier.ui.main.RootFragmentDirections
import com.raltalor.carrier.ui.main.loadboard.LoadBoardViewModel
import com.raltalor.carrier.ui.main.loadboard.details.RedirectFrom
import com.raltalor.common.app.recycleradapter.expirable.ExpirableDataBindingRecyclerAdapter
import com.raltalor.common.app.recycleradapter.expirable.ExpirableRecyclerItem
import com.raltalor.common.ui.BaseBindingFragment

class UnquotedListFragment :
    BaseBindingFragment<FragmentUnquoteListBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    ExpirableDataBindingRecyclerAdapter.OnExpirableListener {
    override val layout: Int
        get() = R.layout.fragment_unquote_list
    /**
     * Scoped to the activity, so this fragment shares one LoadBoardViewModel instance, and its
     * LiveData, with the activity's other fragments.
     */
    private val loadBoardViewModel by activityViewModels<LoadBoardViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycle = viewLifecycleOwner
        binding.viewModel = loadBoardViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.listener = this
        // A pull calls onRefresh, which asks the view model to reload; the spinner keeps turning
        // until the unquoted or error observer below sets isRefreshing to false.
        binding.refresh.setOnRefreshListener(this)

        // Opens offer details through the activity's nav_main controller, sharing the clicked view
        // under the detail transition name. UNQUOTED tells the details screen which list it came
        // from.
        loadBoardViewModel.unquotedItemClick.observe(viewLifecycleOwner) { (view, item) ->
            val transitionName = getString(R.string.load_offer_detail_transition_name)
            val extras = FragmentNavigatorExtras(Pair(view, transitionName))
            val navController = activity?.findNavController(R.id.nav_main)!!
            val direction = RootFragmentDirections.actionToQuoteLoadDetailsFragment(item.id)
            direction.setRedirectFrom(RedirectFrom.UNQUOTED)
            navController.navigate(direction, extras)
        }

        // Each event scrolls the list smoothly back to its first item.
        loadBoardViewModel.scrollUpUnquoted.observe(viewLifecycleOwner) {
            binding.rv.smoothScrollToPosition(0)
        }

        // Any new unquoted list ends the pull-to-refresh spinner.
        loadBoardViewModel.unquoted.observe(viewLifecycleOwner) {
            binding.refresh.isRefreshing = false
        }

        // The snackbar needs the fragment's view, so a message that arrives when there is none
        // only stops the spinner; the snackbar's text gets up to two lines.
        loadBoardViewModel.error.observe(viewLifecycleOwner) { message ->
            binding.refresh.isRefreshing = false
            this@UnquotedListFragment.view?.let {
                val snack = Snackbar.make(it, message, Snackbar.LENGTH_LONG)
                val snackBarView: View = snack.view
                val textView = snackBarView.findViewById<View>(com.raltalor.common.R.id.snackbar_text) as TextView
                textView.maxLines = 2
                snack.show()
            }
        }

        // Pull-to-refresh stays disabled while the flag is true, and comes back when it turns
        // false.
        loadBoardViewModel.toManyRequest.observe(viewLifecycleOwner){ isToManyRequest ->
            binding.refresh.isEnabled = !isToManyRequest
        }
    }

    /**
     * Once every item has expired, the view model handles the expired unquoted list.
     */
    override fun allItemsExpired() {
        loadBoardViewModel.expiredUnquoted()
    }

    override fun onRefresh() {
        loadBoardViewModel.unquoted()
    }

    /**
     * A single expired item needs nothing here; only allItemsExpired reaches the view model.
     */
    override fun itemExpired(item: ExpirableRecyclerItem<*>) {
    }
}
