/*
 * Lets the user type a place query, shows matching suggestions from SearchPlaceViewModel in a
 * list, and hands the chosen place back to the screen that opened it. Each text change goes to
 * showSuggestionForOrigin. The suggestion LiveData then refills the list behind the adapter and
 * toggles the helper text. Tapping an item calls selectedOrigin, and the origin LiveData publishes
 * a fragment result and navigates back.
 */
package com.raltalor.carrier.ui.main.common.place

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.transition.TransitionInflater
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.databinding.FragmentOriginPlaceBinding
import com.raltalor.carrier.domain.model.place.SuggestionPlaceModel
import com.raltalor.common.utils.KTextWatcher
import com.raltalor.common.utils.getString
import com.raltalor.common.utils.setString
import com.raltalor.common.utils.showKeyboard
import com.velritra.kidadapter.setUp
import kotlinx.coroutines.launch

class SearchPlaceFragment : MainNavBindingFragment<FragmentOriginPlaceBinding>() {

    override val layout = R.layout.fragment_origin_place

    /**
     * The caller listens for REQUEST_KEY and reads the selected place from the result bundle under
     * FOUNDED_PLACE.
     */
    companion object {
        const val FOUNDED_PLACE = "FoundedPlace"
        const val REQUEST_KEY = "SearchPlaceRequest"
    }

    private val viewModel: SearchPlaceViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.clear.setOnClickListener {
            binding.searchView.setString(null)
        }

        binding.searchView.addTextChangedListener(KTextWatcher().apply {
            afterTextChanged {
                launch {
                    // Blank or one-character text sends null instead of a query. For example, "a"
                    // sends null, "ab" sends "ab", and " a" is sent because it has length 2 and is
                    // not blank.
                    if (it.isNullOrBlank()) {
                        viewModel.showSuggestionForOrigin(null)
                    } else if(it.length > 1) {
                        viewModel.showSuggestionForOrigin(it.toString())
                    } else {
                        viewModel.showSuggestionForOrigin(null)
                    }
                }
            }
        })
        binding.searchView.showKeyboard()
        // The suggestion observer clears and refills this same instance in place, so it must stay
        // the object passed to withItems.
        val list = arrayListOf<SuggestionPlaceModel.Prediction>()
        val adapter = binding.rv.setUp<SuggestionPlaceModel.Prediction> {
            withLayoutResId(R.layout.single_item)
            withItems(list)
            bind { item -> val itemView = this
                itemView.findViewById<TextView>(R.id.text1).text = item.description
                itemView.setOnClickListener {
                    launch {
                        viewModel.selectedOrigin(item)
                    }
                }
            }
        }

        viewModel.origin.observe(viewLifecycleOwner) {
            // The result is set before going back, so the caller's listener receives it once it is
            // active again.
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(FOUNDED_PLACE to it)
            )
            activity?.onBackPressed()
        }
        viewModel.suggestion.observe(viewLifecycleOwner) { suggestion ->
            binding.helperText.isVisible = suggestion.isEmpty()
            if(binding.searchView.getString().isNullOrBlank())
                binding.helperText.setText(R.string.start_input_an_address)
            else
                binding.helperText.setText(R.string.the_search_has_not_given_any_result)
            list.clear()
            list.addAll(suggestion)
            // The whole list is replaced on each emission, so a full refresh is used.
            adapter.notifyDataSetChanged()
        }
    }
}
