/*
 * Shows every State as a checkable, searchable list and hands the checked states back to the
 * caller as a fragment result under REQUEST_KEY, keyed by the PlaceType name. origin keeps the
 * check flags for the whole screen. The adapter's rows are rebuilt on each search and copy their
 * flags from origin in bindView, so filtering never loses a selection. Apply sends the checked
 * states, or State.All when none are checked, and then navigates back.
 */
package com.raltalor.carrier.ui.main.common.state

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.transition.TransitionInflater
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.databinding.FragmentDestinationPlaceBinding
import com.raltalor.common.utils.KTextWatcher
import com.raltalor.common.utils.setString
import com.velritra.kidadapter.setUp
import com.velritra.kidadapter.simple.SingleKidAdapter
import java.util.Locale

class MultiselectStateFragment : MainNavBindingFragment<FragmentDestinationPlaceBinding>() {

    companion object {
        const val REQUEST_KEY = "PlaceRequestKey"
    }

    override val layout: Int = R.layout.fragment_destination_place
    /**
     * One model per State. This is the only place check flags persist while the visible list is
     * replaced by searches.
     */
    private val origin = State.values().map { StateModel(it) }.toMutableList()
    private lateinit var adapter: SingleKidAdapter<StateModel>

    private val args: MultiselectStateFragmentArgs
        get() = requireArguments().let { MultiselectStateFragmentArgs.fromBundle(it) }

    private val type: PlaceType get() = args.type
    val current: StatesModel get() = args.selected

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(context)
            .inflateTransition(android.R.transition.move)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = getString(type.title)
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.clear.setOnClickListener { binding.searchView.setString(null) }

        // Pre-checks each state found in the incoming selection before any row is bound.
        origin.forEach { originModel ->
            current.firstOrNull { it == originModel.state }?.let { originModel.isChecked = true }
        }
        binding.applyButton.setOnClickListener {
            // If nothing is checked the result is [All], so the caller never receives an empty
            // list.
            val result =
                origin.filter { it.isChecked }.map { it.state }.ifEmpty { listOf(State.All) }
            // The bundle key is type.name, which multiselectStateResultListener inspects to tell
            // pick-up from delivery.
            setFragmentResult(REQUEST_KEY, bundleOf(type.name to StatesModel().append(result)))
            activity?.onBackPressed()
        }
        binding.searchView.requestFocus()

        // These are fresh models; their isChecked is overwritten from origin when each row binds.
        val list = State.values().map { StateModel(it) }.toMutableList()
        adapter = binding.rv.setUp {
            withLayoutResId(R.layout.multiselect_item)
            withItems(list)
            bind { item -> bindView(this, item) }
        }
        binding.helperText.setText(R.string.no_results_found)

        binding.searchView.addTextChangedListener(KTextWatcher().apply {
            afterTextChanged {
                // Blank text restores the full list and hides the no-results text.
                if (it?.toString().isNullOrBlank()) {
                    adapter.clear()
                    adapter.addAll(State.values().map { StateModel(it) }.toMutableList())
                    binding.helperText.visibility = View.GONE
                } else {
                    adapter.clear()
                    // Case-insensitive substring match on each state's text, so typing the same
                    // letters in any case keeps the same rows.
                    val filter =
                        State.values().map { StateModel(it) }
                            .filter { std ->
                                std.toString().lowercase(Locale.US)
                                    .contains(it.toString().lowercase(Locale.US))
                            }
                            .toMutableList()
                    adapter.addAll(
                        filter
                    )
                    // The helper text shows only when no state matches.
                    binding.helperText.visibility = if (filter.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        })
    }


    internal fun bindView(view: View, item: StateModel) {
        // The !! holds because every row model is built from State.values(), the same set origin
        // was built from.
        val model = origin.firstOrNull { it.state == item.state }!!
        item.isChecked = model.isChecked
        val check = view.findViewById<View>(R.id.appCompatImageView)
        check.visibility = if (item.isChecked.not()) View.GONE else View.VISIBLE

        view.setOnClickListener {
            // "All" stays checked when tapped again; choosing it clears the others,
            // choosing any other state clears "All"
            item.isChecked = if (item.state == State.All && item.isChecked) item.isChecked
            else !item.isChecked

            if (item.state == State.All) {
                origin.forEach { stateModel ->
                    stateModel.isChecked = false
                }
            } else {
                // Choosing any other state unchecks All in origin, so All and specific states are
                // never both sent.
                origin.firstOrNull { o -> o.state == State.All }?.isChecked = false
            }
            adapter.notifyDataSetChanged()
            // Copies the new flag into origin so it survives later searches and is what Apply
            // reads.
            model.isChecked = item.isChecked
            view.findViewById<View>(R.id.appCompatImageView).visibility =
                if (item.isChecked.not()) View.GONE else View.VISIBLE
        }
        view.findViewById<TextView>(R.id.text).text = item.toString()
    }
}
