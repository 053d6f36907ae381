/*
 * Shows a shipment's notes and an input for sending new ones, with the shipment id taken from the
 * navigation arguments. The typed text is mirrored into the view model so it survives view
 * recreation, and notes are reloaded on every onStart. onSubmit stores the trimmed text before
 * sending it, so the error observer can put it back into the field when saving fails.
 */
package com.raltalor.carrier.ui.main.shipment.notes

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialSharedAxis
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.databinding.FragmentNotesShipmentBinding
import com.raltalor.carrier.ui.main.shipment.ShipmentIdViewModelFactory
import com.raltalor.common.utils.KTextWatcher
import com.raltalor.common.utils.alertDialogWithIcon
import com.raltalor.common.utils.dpInt
import com.raltalor.common.utils.setPositiveButtonWithoutAction
import com.raltalor.common.utils.setString
import com.raltalor.common.utils.showWithRoundedCorners
import com.stfalcon.chatkit.messages.MessageInput
import kotlinx.coroutines.launch

class NotesShipmentFragment : MainNavBindingFragment<FragmentNotesShipmentBinding>(),
    MessageInput.InputListener {
    override val layout = R.layout.fragment_notes_shipment
    /**
     * Parsed again on each read; the view model factory reads it only when the view model is first
     * created.
     */
    private val args get() = NotesShipmentFragmentArgs.fromBundle(requireArguments())
    private val shipmentId get() = args.id
    private val viewModel by viewModels<NotesShipmentViewModel> { ShipmentIdViewModelFactory(shipmentId) }
    /**
     * Last submitted text, kept so it can be restored into the input after an error; null until
     * the first accepted submit.
     */
    private var note: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        binding.apply {
            viewModel = this@NotesShipmentFragment.viewModel
            messageInput3.inputEditText.setPadding(
                10.dpInt,
                10.dpInt,
                10.dpInt,
                10.dpInt
            )
            messageInput3.setInputListener(this@NotesShipmentFragment)
            messageInput3.inputEditText.apply {
                // Added before setString below, so restoring the saved text also writes it back to
                // the view model.
                addTextChangedListener(KTextWatcher().apply {
                    afterTextChanged {
                        this@NotesShipmentFragment.viewModel.input = it?.toString()
                    }
                })
                setString(this@NotesShipmentFragment.viewModel.input)
            }
            // Caps the field at 500 characters, pasted text included.
            messageInput3.inputEditText.filters = arrayOf(InputFilter.LengthFilter(500))
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
        // On each error the last submitted note is put back with the cursor at its end, then both
        // a dialog and a snackbar carrying the error text are shown.
        viewModel.error.observe(viewLifecycleOwner) {
            binding.messageInput3.inputEditText.apply {
                setString(note)
                setSelection(note?.length ?: 0)
            }
            alertDialogWithIcon()
                .setMessage(R.string.note_was_not_saved)
                .setPositiveButtonWithoutAction(R.string.got_it)
                .showWithRoundedCorners()
            Snackbar.make(view, it, Snackbar.LENGTH_LONG).apply {
                this.view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2
            }.show()
        }
    }

    override fun onStart() {
        super.onStart()
        launch {
            viewModel.showNotes()
        }
    }

    /**
     * Blank or whitespace-only input is refused with false. Otherwise the trimmed text is
     * remembered and sent in a coroutine, and true is returned without waiting for the send to
     * finish.
     */
    override fun onSubmit(note: CharSequence?): Boolean {
        val text = note?.trim()?.toString()
        if (text.isNullOrBlank()) return false
        this.note = text
        launch {
            viewModel.sendNote(text)
        }
        return true
    }
}
