/*
 * Shows the conversation list, bound to a ConversationsViewModel scoped to the host activity.
 * onViewCreated wires the layout binding, the toolbar actions, the LiveData observers and the
 * filter radio group. The observers toggle the progress bar, the empty state and the refresh
 * spinner, show errors, and open a conversation on item click. The list is reloaded through
 * showConversation on every resume and on pull-to-refresh. The saved filter is checked before the
 * radio group listener is attached, so restoring it does not apply the filter again or scroll.
 */
package com.raltalor.carrier.ui.main.chat.list

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialSharedAxis
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.databinding.FragmentConversationListBinding
import com.raltalor.carrier.ui.main.RootFragmentDirections
import com.raltalor.carrier.ui.main.chat.list.filter.ConversationFilter
import com.raltalor.common.app.recycleradapter.scrollRecyclerView
import com.raltalor.common.utils.runDelayOnUiThread
import com.raltalor.common.utils.zipNullable
import android.widget.TextView

class ConversationListFragment : MainNavBindingFragment<FragmentConversationListBinding>() {

    override val layout: Int = R.layout.fragment_conversation_list

    /**
     * activityViewModels keeps filter and list state in the activity, so it survives this
     * fragment's view being recreated.
     */
    private val conversationsViewModel by activityViewModels<ConversationsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets binding expressions in the layout observe the view model's LiveData only while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = conversationsViewModel
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.search) {
                // The transitions are set just before navigating so the forward Z-axis motion
                // plays on exit and the backward one on return.
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
                    duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
                }
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
                    duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
                }
                mainNav.navigate(RootFragmentDirections.actionRootFragmentToSearchConversationsFragment())

            }
            // Returning true marks every menu click as handled, including items other than search.
            true
        }
        binding.toolbar.setOnClickListener {
            // Tapping the toolbar passes position 10 to scrollRecyclerView and expands the app bar
            // with animation.
            scrollRecyclerView(binding.dialogList, position = 10)
            binding.appbar.setExpanded(true,true)
        }
        conversationsViewModel.progressEvent.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it
        }
        conversationsViewModel.error.observe(viewLifecycleOwner) { error ->
            Snackbar.make(requireView(), error, Snackbar.LENGTH_LONG).apply {
                // Caps the snackbar text at two lines for long error messages.
                view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2
                show()
            }
        }
        conversationsViewModel.conversations.observe(viewLifecycleOwner) {
            // Every emission, including an empty list, stops the pull-to-refresh spinner; an empty
            // list shows emptyContent and hides dialogList.
            binding.refreshLayout.isRefreshing = false
            binding.emptyContent.isVisible = it.isEmpty()
            binding.dialogList.isVisible = it.isNotEmpty()
        }
        // Reacts to socket events for new or updated conversations, combined through zipNullable.
        conversationsViewModel.socket.newConversation.zipNullable(
            conversationsViewModel.socket.updateConversation
        )
            .observe(viewLifecycleOwner) {
                // Scroll back to the top only when the list is already at (or near) the top
                runDelayOnUiThread(200) {
                    // The position is read 200 ms later; runCatching absorbs any exception inside
                    // the delayed block, such as a failed cast to LinearLayoutManager.
                    runCatching {
                        val layoutManager =
                            binding.dialogList.layoutManager as LinearLayoutManager
                        // A first visible position of 0 (or -1 with nothing visible) scrolls to
                        // the top; at position 5 the user's place is kept.
                        if (layoutManager.findFirstVisibleItemPosition() < 1)
                            binding.dialogList.smoothScrollToPosition(0)
                    }
                }
            }

        // The event's first component is ignored; any exception from navigate is swallowed.
        conversationsViewModel.onItemClick.observe(viewLifecycleOwner) { (_, conversationModel) ->
            runCatching {
                mainNav.navigate(
                    RootFragmentDirections.actionRootFragmentToDialogFragment(
                        conversationModel.id
                    )
                        .apply {
                            // The model and its title go along with the id as navigation
                            // arguments.
                            conversation = conversationModel
                            conversationName = conversationModel.title
                        }
                )
            }
        }
        conversationsViewModel.getFilter().value?.let {
            binding.filterRadioGroup.findViewWithTag<MaterialRadioButton>(it.type.name).isChecked =
                true
        }
        binding.filterRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            runCatching {
                // The button tag must match a ConversationFilter.Type constant name; otherwise
                // valueOf throws, runCatching absorbs it and no filter is applied. A null tag is
                // skipped.
                group.findViewById<MaterialRadioButton>(checkedId).tag?.let {
                    conversationsViewModel.applyFilter(
                        ConversationFilter.Type.valueOf(it.toString())
                    )
                    binding.appbar.setExpanded(true,true)
                    scrollRecyclerView(binding.dialogList)
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener { showConversation() }
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
        // Reloads the list each time the fragment resumes.
        showConversation()
    }

    private fun showConversation() {
        // Failures from showMyConversation are swallowed, so the refresh spinner stops only when
        // conversations emits.
        runCatching { conversationsViewModel.showMyConversation() }
    }
}
