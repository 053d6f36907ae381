package com.raltalor.carrier.ui.main.chat.list.search

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.google.android.material.transition.MaterialSharedAxis
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.databinding.FragmentSearchConversationBinding
import com.raltalor.carrier.ui.main.chat.list.ConversationsViewModel
import com.raltalor.common.utils.KTextWatcher
import com.raltalor.common.utils.hideSoftKeyboard
import com.raltalor.common.utils.setString
import com.raltalor.common.utils.showKeyboard
import java.util.Locale

class SearchConversationsFragment :
    MainNavBindingFragment<FragmentSearchConversationBinding>() {

    private val conversationsViewModel by activityViewModels<ConversationsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration =
                resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration =
                resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = conversationsViewModel
        binding.search.addTextChangedListener(KTextWatcher().apply {
            afterTextChanged {
                conversationsViewModel.applySearch(it?.toString()?.lowercase(Locale.US))
            }
        })
        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.clearText.setOnClickListener {
            binding.search.setString("")
        }

        conversationsViewModel.onSearchItemClick.observe(viewLifecycleOwner) {
            val model = it.second
            mainNav.navigate(
                SearchConversationsFragmentDirections.actionSearchConversationsFragmentToDialogFragment(
                    model.id
                ).apply {
                    conversation = model
                    setConversationName(model.title)
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        binding.search.showKeyboard()
    }

    override fun onStop() {
        super.onStop()
        view?.apply { hideSoftKeyboard() }
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            conversationsViewModel.applySearch("")
            activity?.onBackPressed()
        }
    }


    override val layout get() = R.layout.fragment_search_conversation


}
