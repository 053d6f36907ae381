/*
 * Collects a carrier's quote for one load request, checks each field as it is typed, and sends it
 * through SubmittingQuoteViewModel. The navigation arguments supply the id, expiry time, region
 * and loaded distance, and are read fresh on each access. onStart starts the expiry countdown, and
 * onViewCreated wires the view model observers, text watchers and buttons. Submitting runs
 * getData, then a confirmation dialog, then submitQuote; on success it posts a fragment result,
 * refreshes the shared LoadBoardViewModel and pops back. Every dialog goes through the single
 * dialog field, so a new one always dismisses the one before it.
 */
package com.raltalor.carrier.ui.main.loadboard.submit

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.databinding.FragmentSubmittingQuoteBinding
import com.raltalor.carrier.domain.model.VehicleType
import com.raltalor.carrier.domain.model.region.Region
import com.raltalor.carrier.domain.model.rfq.details.Dimensions
import com.raltalor.carrier.domain.model.rfq.submit.SubmitQuoteModel
import com.raltalor.carrier.ui.main.loadboard.LoadBoardViewModel
import com.raltalor.common.arch.CountDownTimerLiveData
import com.raltalor.common.utils.KTextWatcher
import com.raltalor.common.utils.findAllByType
import com.raltalor.common.utils.getString
import com.raltalor.common.utils.hasErrors
import com.raltalor.common.utils.highlightError
import com.raltalor.common.utils.hideSoftKeyboard
import com.raltalor.common.utils.isNullOrEmpty
import com.raltalor.common.utils.runDelayOnUiThread
import com.raltalor.common.utils.setString
import com.raltalor.common.utils.showWithRoundedCorners
import com.raltalor.common.utils.updateTimer
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class SubmittingQuoteFragment : MainNavBindingFragment<FragmentSubmittingQuoteBinding>(),
    View.OnFocusChangeListener {

    /**
     * Scoped to this fragment, while loadBoardViewModel is shared at activity scope so that a
     * refresh started here reaches the load board screen.
     */
    internal val viewModel: SubmittingQuoteViewModel by viewModels()
    private val loadBoardViewModel: LoadBoardViewModel by activityViewModels()

    /**
     * Intercepts back while any input field holds text and asks before leaving; with every field
     * empty it lets back through at once.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            view?.hideSoftKeyboard()
            if (hasChanges()) {
                dialog?.dismiss()
                dialog = AlertDialog.Builder(requireContext())
                    .setTitle(R.string.leave_screen)
                    .setMessage(R.string.unsaved_changes_will_lost)
                    .setPositiveButton(R.string.stay) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.leave) { _, _ ->
                        isEnabled = false
                        // The callback disables itself before re-dispatching back; otherwise the
                        // dispatcher would hand the press straight back to this callback and the
                        // screen could not be left.
                        activity?.onBackPressed()
                    }
                    .showWithRoundedCorners()
            } else {
                isEnabled = false
                activity?.onBackPressed()
            }
        }
    }
    /**
     * Holds the only dialog on screen; each new dialog dismisses it first so that dialogs never
     * stack.
     */
    internal var dialog: AlertDialog? = null
    /**
     * Parsed from the fragment arguments on every read; requireArguments throws if the fragment
     * was created without arguments.
     */
    val args get() = SubmittingQuoteFragmentArgs.fromBundle(requireArguments())
    private val loadedMiles get() = args.loadedMiles
    internal val rfqId get() = args.id

    private val expireAt get() = args.expireAt
    private val region get() = args.region

    private var timer: CountDownTimerLiveData? = null

    override val layout: Int
        get() = R.layout.fragment_submitting_quote

    /**
     * Rebuilds the countdown on every start from the time left until expireAt; for example,
     * expiring ten minutes from now gives 600000 ms. The old timer's observers are removed first
     * so a stale timer cannot raise the expiry dialog twice. A null tick is treated as expiry.
     */
    override fun onStart() {
        super.onStart()
        timer?.removeObservers(this)
        timer = CountDownTimerLiveData(expireAt - Date().time).also {
            it.observe(this) {
                binding.expireIn.updateTimer(it)
                if (it == null) {
                    offerExpired()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Bound to viewLifecycleOwner, so the callback is removed along with the view and is not
        // registered twice after the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // Runs the expiry and award check when the view opens; its outcome reaches this fragment
        // through the awarded and error observers below.
        launch {
            viewModel.checkIsExpiredOrAwarded(rfqId)
        }
        viewModel.progressEvent.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        // The awarded and error dialogs cannot be cancelled, so the only way out is back to
        // rootFragment.
        viewModel.awarded.observe(viewLifecycleOwner) {
            dialog?.dismiss()
            dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
                .setTitle(R.string.quote_cant_be_submitted)
                .setMessage(R.string.already_awarded)
                .setPositiveButton(R.string.go_to_load_board) { _, _ ->
                    mainNav.popBackStack(R.id.rootFragment, false)
                }
                .setCancelable(false)
                .showWithRoundedCorners()
        }
        viewModel.error.observe(viewLifecycleOwner) {
            dialog?.dismiss()
            dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
                .setTitle(R.string.quote_cant_be_submitted)
                .setMessage(it)
                .setPositiveButton(R.string.go_to_load_board) { _, _ ->
                    mainNav.popBackStack(R.id.rootFragment, false)
                }
                .setCancelable(false)
                .showWithRoundedCorners()
        }
        // Posts the result under REQUEST_KEY and shows the snackbar on the activity's container,
        // so the message outlives this fragment's view. It then switches the load board to tab
        // index 1, reloads both lists and pops this screen.
        viewModel.success.observe(viewLifecycleOwner) {
            setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to true))
            activity?.findViewById<View>(R.id.container)?.let {
                Snackbar.make(it, it.context.getString(R.string.quote_successfully_submited), Snackbar.LENGTH_LONG).apply {
                    this.view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2
                    show()
                }
            }
            loadBoardViewModel.changeTabPosition.postValue(1)
            loadBoardViewModel.unquoted()
            loadBoardViewModel.quoted()
            mainNav.popBackStack()
        }

        // The 300 ms delay lets the newly shown container be laid out before scrolling, since its
        // top is not yet known at the moment it turns visible.
        binding.vehicleDetailsButton.setOnClickListener {
            it.visibility = View.GONE
            binding.vehicleDetailsContainer.visibility = View.VISIBLE
            it.hideSoftKeyboard()
            runDelayOnUiThread(300) {
                binding.scroll.smoothScrollTo(0, binding.vehicleDetailsContainer.top)
            }
        }
        binding.root.setOnClickListener {
            it.hideSoftKeyboard()
        }
        // The EU region gets euro and kilometre hints; every other region gets dollar and mile
        // hints.
        if (region == Region.EU) {
            binding.quotePrice.hint = getString(R.string.quote_price_eur)
            binding.milesOut.hint = getString(R.string.distance_to_pu_km)
            binding.timeToPickUp.helperText = getString(R.string.time_to_pick_up_calculated_automatically_eu)
        } else {
            binding.quotePrice.hint = getString(R.string.quote_price_usd)
            binding.milesOut.hint = getString(R.string.miles_out_miles)
            binding.timeToPickUp.helperText = getString(R.string.time_to_pick_up_calculated_automatically)
        }
        binding.dimensionsTitle.text = region.dimensionTitle(requireContext())
        // Strips dollar signs and commas, then shows the rate per loaded distance as helper text.
        // For example, "$1,500" over 300 loaded miles gives 1500.0 / 300 = 5.0. A zero price
        // becomes an error. A zero loaded distance shows 0 instead of dividing by zero. Text that
        // does not parse leaves the helper text as it was.
        binding.quotePrice.editText!!.addTextChangedListener(KTextWatcher().apply {
            afterTextChanged {
                binding.errorTV.isGone = true
                binding.quotePrice.error = null
                val price = binding.quotePrice.editText!!.getString()
                if (binding.quotePrice.childCount == 2) {
                    binding.quotePrice.getChildAt(1).isVisible = true
                }
                if (price.isNullOrBlank()) {
                    binding.quotePrice.helperText = null
                } else {
                    price
                        .replace("[$,]".toRegex(), "")
                        .toDoubleOrNull()
                        ?.let {
                            val errorString = if (region == Region.NA) R.string.usd_per_mile else R.string.eur_per_km
                            if (it == 0.0) {
                                binding.quotePrice.error = getString(errorString, 0f)
                            } else if (loadedMiles == 0) {
                                binding.quotePrice.helperText = getString(errorString, 0f)
                            } else {
                                binding.quotePrice.helperText = getString(errorString, it / loadedMiles)
                            }
                        }
                }
            }
        })
        val timeToPickUpEditText = binding.timeToPickUp.editText!!
        // Estimates time to pickup from the distance at 45 mph in NA and 60 elsewhere, and writes
        // it as four digits HHMM. For example, 90 miles in NA gives 90 / 45 * 60 = 120 minutes,
        // written as "0200".
        binding.milesOutInput.addTextChangedListener(KTextWatcher().apply {
            afterTextChanged { dist ->
                binding.milesOut.error = null
                // The error is cleared first, so any value other than exactly "0" removes a
                // highlight left by an earlier zero.
                if (binding.milesOutInput.getString() == "0") {
                    binding.milesOut.highlightError()
                }
                binding.errorTV.isGone = true
                // An empty or non-numeric distance clears the time field and hides its label.
                val distanceToDropMiles = dist?.toString()?.toFloatOrNull()
                if (distanceToDropMiles == null) {
                    binding.timeToPickUpLabel.isGone = true
                    timeToPickUpEditText.setString(null)
                } else {
                    val milesPerHour = if (region == Region.NA) 45 else 60
                    val minutes = (distanceToDropMiles / milesPerHour * 60).toInt() // minutes
                    // At 45 mph, 4455 miles is 5940 minutes, which is exactly 99 hours, the
                    // largest value two hour digits can hold. Larger distances clear the time and
                    // flag the field.
                    if (distanceToDropMiles > 4455f) {
                        timeToPickUpEditText.setText(null)
                        if (binding.timeToPickUp.error == null) {
                            binding.timeToPickUp.error = timeCalculatedAutomatically()
                        }
                    } else {
                        val hours = (minutes / 60).let { if (it >= 99) 99 else it }
                        val mins = (minutes % 60).let { if (minutes / 60 > 99) 59 else it }
                        timeToPickUpEditText.setString(String.format("%02d%02d", hours, mins))
                    }
                }
            }
        })
        // The label stays visible while the field has focus or holds text, and is hidden only when
        // focus leaves an empty field.
        timeToPickUpEditText.setOnFocusChangeListener { _, hasFocus ->
            binding.errorTV.isGone = true
            if (hasFocus) {
                binding.timeToPickUpLabel.isVisible = true
            } else {
                if (timeToPickUpEditText.getString().isNullOrBlank()) {
                    binding.timeToPickUpLabel.isGone = true
                }
            }
        }
        // Reads the first two-digit group as hours and the next as minutes. Minutes of 60 or more
        // are overwritten with "59" at indices 3 to 5, which assumes text shaped like HH:MM. The
        // cursor is then put back where it was. That edit runs this watcher again, and this time
        // the value passes. A time of zero flags the field.
        timeToPickUpEditText.addTextChangedListener(KTextWatcher().apply {
            afterTextChanged { editable ->
                binding.timeToPickUp.error = null
                binding.timeToPickUp.helperText = timeCalculatedAutomatically()
                timeToPickUpEditText.getString()?.takeIf { it.isNotBlank() }?.let {
                    binding.timeToPickUpLabel.isVisible = true
                    val match = "\\d{2}".toRegex().find(it)
                    val h = match?.value?.toInt()
                    val m = match?.next()?.value?.toInt()
                    if (m != null && m >= 60) {
                        val cursorPos = timeToPickUpEditText.selectionEnd
                        editable?.replace(3, 5, "59")
                        timeToPickUpEditText.setSelection(cursorPos)
                    }
                    if (m == 0 && h == 0) {
                        binding.timeToPickUp.error = timeCalculatedAutomatically()
                    }
                }
            }
        })
        // Enter on the last dimension field drops focus and hides the keyboard, and it consumes
        // the key so no other handling runs.
        binding.heightInput.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                v.clearFocus()
                v.hideSoftKeyboard()
                true
            } else {
                false
            }
        }
        // Only the exact text "0" is flagged; "00" and an empty field both clear the error. The
        // width and height watchers below follow the same rule.
        binding.lengthInput.addTextChangedListener(KTextWatcher().apply {
            afterTextChanged {
                if (it?.toString() == "0") {
                    binding.length.highlightError()
                } else {
                    binding.length.error = null
                }
            }
        })
        binding.widthInput.addTextChangedListener(KTextWatcher().apply {
            afterTextChanged {
                if (it?.toString() == "0") {
                    binding.width.highlightError()
                } else {
                    binding.width.error = null
                }
            }
        })
        binding.heightInput.addTextChangedListener(KTextWatcher().apply {
            afterTextChanged {
                if (it?.toString() == "0") {
                    binding.height.highlightError()
                } else {
                    binding.height.error = null
                }
            }
        })
        // On leaving any of the three dimension fields, onFocusChange rewrites the number in plain
        // form.
        binding.lengthInput.onFocusChangeListener = this
        binding.widthInput.onFocusChangeListener = this
        binding.heightInput.onFocusChangeListener = this

        // Returning false leaves the editor action to the default handling.
        binding.timeToPickUpInput.setOnEditorActionListener { _, _, _ ->
            false
        }

        // A null from getData means at least one field shows an error, so only the general error
        // text appears. Otherwise the rate and currency are confirmed in a dialog before
        // submitQuote is launched.
        binding.submit.setOnClickListener {
            binding.errorTV.isGone = true
            val data = getData()
            if (data == null) {
                binding.errorTV.isVisible = true
            } else {
                dialog?.dismiss()
                dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
                    .setTitle(R.string.submit_quote)
                    .setMessage(getString(R.string.submit_quote_message, data.rate, region.currencyCode))
                    .setPositiveButton(R.string.submit) { _, _ ->
                        launch {
                            viewModel.submitQuote(rfqId, data)
                        }
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .showWithRoundedCorners()
            }
        }
    }

    /**
     * On losing focus, integer text is rewritten in canonical form, so "007" becomes "7". Text
     * that is not an integer, and views that are not an EditText, are left alone.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        binding.errorTV.isGone = true
        if (!hasFocus) {
            val editText = (v as? EditText) ?: return
            editText.getString()?.let {
                it.toIntOrNull()?.let { number -> editText.setString(number.toString()) }
            }
        }
    }

    /**
     * Shown when the countdown reaches null; it cannot be cancelled and leads back to
     * rootFragment.
     */
    private fun offerExpired() {
        dialog?.dismiss()
        dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
            .setTitle(R.string.quote_cant_be_submitted)
            .setMessage(R.string.offer_expired)
            .setPositiveButton(R.string.go_to_load_board) { _, _ ->
                mainNav.popBackStack(R.id.rootFragment, false)
            }
            .setCancelable(false)
            .showWithRoundedCorners()
    }

    /**
     * True as soon as any TextInputLayout's edit text is non-empty, including a time filled in
     * automatically from the distance. Checkboxes are not counted. A layout with no edit text
     * would throw.
     */
    internal fun hasChanges(): Boolean {
        var isChanged = false
        view?.findAllByType(TextInputLayout::class) {
            val editText = it.editText!!
            if (!editText.isNullOrEmpty()) {
                isChanged = true
            }
        }
        return isChanged
    }

    /**
     * Marks each invalid field, then lets view.hasErrors decide. That check also catches errors
     * left by the watchers, such as a zero price or a zero dimension.
     */
    private fun getData(): SubmitQuoteModel? {
        if (binding.quotePrice.getString()?.replace("[$,]".toRegex(), "")?.toDoubleOrNull() == null) {
            binding.quotePrice.highlightError()
        }
        if (binding.milesOut.getString().isNullOrBlank()) {
            binding.milesOut.highlightError()
        }
        // Takes the first two-digit group as hours and the second as minutes. For example, "0230"
        // gives 2 and 30, so minute is 150, and pickUpAt is 150 minutes from now in epoch
        // milliseconds.
        val (hours, mins) = "\\d{2}".toRegex().find(binding.timeToPickUp.getString()!!)
            .let { it?.value?.toInt() to it?.next()?.value?.toInt() }
        if (hours == null || mins == null) {
            binding.timeToPickUp.error = timeCalculatedAutomatically()
        }
        val minute = (hours ?: 0) * 60 + (mins ?: 0)
        if (view.hasErrors()) {
            return null
        }
        val dimensions = Dimensions(
            height = binding.heightInput.getString()?.toIntOrNull(),
            length = binding.lengthInput.getString()?.toIntOrNull(),
            width = binding.widthInput.getString()?.toIntOrNull(),
        )
        val dockHigh = binding.dockHigh.isChecked
        val liftGate = binding.liftGate.isChecked
        // Matches the vehicle type by comparing its localized description with the shown text; no
        // match gives null.
        val vehicleType = VehicleType.values().find {
            getString(it.descript) == binding.vehicleType.getString()
        }
        // A blank comment is sent as null rather than as an empty string.
        val comment = binding.comments.getString()
            ?.takeIf { it.isNotBlank() }
        val pickUpAt = Date().time + TimeUnit.MINUTES.toMillis(minute.toLong())
        return SubmitQuoteModel(
            carrierName = viewModel.carrierName,
            dimensions = dimensions,
            dockHigh = dockHigh,
            liftGate = liftGate,
            milesOut = binding.milesOut.getString()!!.toInt(),
            eta = pickUpAt,
            comments = comment,
            rate = binding.quotePrice.getString()!!
                .replace("[$,]".toRegex(), "")
                .toDouble(),
            timeToPickupMins = minute,
            vehicleType = vehicleType
        )
    }

    /**
     * NA gets its own helper text; every other region shares the EU text.
     */
    private fun timeCalculatedAutomatically(): String {
        return if (region == Region.NA) {
            getString(R.string.time_to_pick_up_calculated_automatically)
        } else {
            getString(R.string.time_to_pick_up_calculated_automatically_eu)
        }
    }

    /**
     * A listener for this fragment's result must use REQUEST_KEY and read the Boolean stored under
     * RESULT_KEY.
     */
    companion object {
        const val REQUEST_KEY = "SubmitSuccess"
        const val RESULT_KEY = "SubmitResult"
    }
}
