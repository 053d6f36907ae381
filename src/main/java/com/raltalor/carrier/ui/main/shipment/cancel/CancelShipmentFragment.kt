/*
 * Shows a form for cancelling one shipment: the user picks a reason and may add a comment, and the
 * input is checked before it goes to CancelShipmentViewModel. The shipment id and status come from
 * navigation arguments and are given to the view model's Factory. The version is read fresh from
 * the arguments on each cancel. The fragment observes two view model events: an error opens a
 * non-cancelable dialog, and success returns to the root screen and shows a snackbar.
 */
package com.raltalor.carrier.ui.main.shipment.cancel

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialContainerTransform
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.databinding.FragmentCancelShipmentBinding
import com.raltalor.carrier.domain.model.enums.CancellationReason
import com.raltalor.carrier.domain.model.enums.ShipmentStatus
import com.raltalor.common.utils.KTextWatcher
import com.raltalor.common.utils.alertDialogWithIcon
import com.raltalor.common.utils.getString
import com.raltalor.common.utils.material.themeColor
import com.raltalor.common.utils.setPositiveButtonWithoutPopUp
import com.raltalor.common.utils.showWithRoundedCorners
import kotlinx.coroutines.launch

class CancelShipmentFragment : MainNavBindingFragment<FragmentCancelShipmentBinding>() {

    override val layout: Int = R.layout.fragment_cancel_shipment
    /**
     * The factory lambda runs only when the view model is first created, so shipmentId and status
     * are read from the arguments once. The version is not part of the factory.
     */
    private val cancelViewModel: CancelShipmentViewModel by viewModels { CancelShipmentViewModel.Factory(shipmentId, status) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container transform runs when this screen is entered through a shared element. It is
        // drawn inside the nav_main view, with no scrim, and tints its containers with the theme
        // surface color.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            drawingViewId = R.id.nav_main
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
            scrimColor = Color.TRANSPARENT
            setAllContainerColors(requireContext().themeColor(R.attr.colorSurface))
        }
    }

    /**
     * Each access parses the bundle again, and requireArguments throws if the fragment has no
     * arguments.
     */
    private val args get() = CancelShipmentFragmentArgs.fromBundle(requireArguments())
    private val shipmentId: Long get() = args.id
    private val version: Int get() = args.version
    private val status: ShipmentStatus get() = args.status

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = cancelViewModel
            toolbar.setNavigationOnClickListener { mainNav.popBackStack() }
            // This clears the reason error set by cancelShipment as soon as the chosen text
            // changes.
            reason.addTextChangedListener(KTextWatcher().apply { afterTextChanged { reasonLayout.error = null } })
            cancelButton.setOnClickListener { cancelShipment() }
        }
        cancelViewModel.error.observe(viewLifecycleOwner) {
            alertDialogWithIcon()
                .setCancelable(false)
                .setMessage(it)
                .setPositiveButtonWithoutPopUp(R.string.got_it, mainNav)
                .showWithRoundedCorners()
        }
        // popBackStack with inclusive false keeps rootFragment on the stack. The snackbar is
        // attached to the activity's content view because this fragment is popped at the same
        // moment, and it may use up to two lines.
        cancelViewModel.success.observe(viewLifecycleOwner) {
            mainNav.popBackStack(R.id.rootFragment, false)
            activity?.findViewById<View>(android.R.id.content)?.also {
                Snackbar.make(it, it.context.getString(R.string.shipment_will_be_moved_to_archive), Snackbar.LENGTH_LONG)
                    .apply { this.view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2 }.show()
            }
        }
    }

    private fun cancelShipment() {
        binding.reasonLayout.error = null
        val reasonText = binding.reason.getString()
        // The field still shows the placeholder text when no reason was chosen. In that case the
        // error is shown, the layout pulses for 200 ms and no request is sent.
        if (reasonText == getString(R.string.select_a_reason_for_cancellation)) {
            binding.reasonLayout.error = getString(R.string.please_choose_reason)
            YoYo.with(Techniques.Pulse).duration(200).playOn(binding.reasonLayout)
            return
        }
        launch {
            // The displayed text is mapped back to the enum by comparing localized descriptions.
            // first throws if no description matches the text.
            val reason = CancellationReason.values().first { getString(it.description) == reasonText }
            cancelViewModel.cancelShipment(reason, binding.comments.getString(), version)
        }
    }
}
