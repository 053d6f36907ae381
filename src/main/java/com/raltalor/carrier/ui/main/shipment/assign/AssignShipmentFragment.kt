/*
 * Screen for assigning a shipment to a phone number that is entered and checked as the user types.
 * The shipment id comes from the navigation arguments and is passed to the view model factory.
 * Each validity change clears the field's state and, for a valid mobile number, asks the view
 * model to check it. The view model's connectedPhone, failAssigned, error and successAssigned
 * streams then write an error onto the field, show a dialog, or leave the screen. The button
 * reaches assign only when the field is filled and shows no error.
 */
package com.raltalor.carrier.ui.main.shipment.assign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.transition.MaterialSharedAxis
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.app.view.PhoneInputView
import com.raltalor.carrier.databinding.FragmentAssignShipmentBinding
import com.raltalor.carrier.ui.main.shipment.ShipmentIdViewModelFactory
import com.raltalor.common.ui.dialog.SuccessDisappearsDialog
import com.raltalor.common.utils.alertDialogWithIcon
import com.raltalor.common.utils.getString
import com.raltalor.common.utils.setPositiveButtonWithoutPopUp
import com.raltalor.common.utils.showWithRoundedCorners
import kotlinx.coroutines.launch

class AssignShipmentFragment : MainNavBindingFragment<FragmentAssignShipmentBinding>(),
    PhoneInputView.PhoneValidationListener {

    override val layout: Int = R.layout.fragment_assign_shipment
    /**
     * Rebuilt from the arguments bundle on every access; requireArguments throws if the fragment
     * was created without arguments.
     */
    private val args: AssignShipmentFragmentArgs
        get() = AssignShipmentFragmentArgs.fromBundle(requireArguments())
    private val shipmentId: Long get() = args.id

    /**
     * The factory lambda runs on first access to viewModel, so shipmentId is read then and not at
     * construction.
     */
    private val viewModel: AssignShipmentViewModel by viewModels {
        ShipmentIdViewModelFactory(shipmentId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AssignShipmentFragment.viewModel
            phoneNumber.setOnPhoneValidationListener(this@AssignShipmentFragment)
            with(toolbar) {
                setNavigationOnClickListener {
                    mainNav.popBackStack()
                }
            }
        }
        // Only a true value acts; false leaves the field as onValidityChanged last set it.
        viewModel.connectedPhone.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected) {
                // Removes the check mark that onValidityChanged may have set, so it does not sit
                // beside the error text.
                binding.phoneNumber.inputLayout.endIconDrawable = null
                binding.phoneNumber.inputLayout.error =
                    getString(R.string.this_phone_number_in_your_fleet)
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            alertDialogWithIcon()
                .setMessage(it)
                .setPositiveButtonWithoutPopUp(R.string.got_it, requireActivity()).showWithRoundedCorners()
        }
        viewModel.failAssigned.observe(viewLifecycleOwner) {
            binding.phoneNumber.inputLayout.endIconDrawable = null
            binding.phoneNumber.inputLayout.error =
                getString(R.string.phone_number_is_currently_on_load)
        }
        viewModel.successAssigned.observe(viewLifecycleOwner) {
            // Pops back to rootFragment and keeps it, since the inclusive flag is false. The
            // dialog goes on the activity's fragment manager, so leaving this fragment does not
            // remove it.
            mainNav.popBackStack(R.id.rootFragment, false)
            SuccessDisappearsDialog.create(R.string.assigned)
                .show(requireActivity().supportFragmentManager, null)
        }
        binding.assignButton.setOnClickListener {

            // Branch order matters: a blank field gets the required-field error first. A field
            // that already shows an error, such as not_mobile_number, only pulses, and no request
            // is sent.
            when{
                binding.phoneNumber.input.getString().isNullOrBlank() ->{
                    binding.phoneNumber.inputLayout.error =
                        getString(R.string.please_fill_out_the_required_fields)
                    YoYo.with(Techniques.Pulse)
                        .duration(300)
                        .playOn(binding.phoneNumber)
                }
                binding.phoneNumber.inputLayout.error == null ->{
                    binding.phoneNumber.validPhone(R.string.phone_not_valid_enter_valid) {
                        launch {
                            // The !! throws if phoneWithoutPlus is null when this callback runs.
                            val phone = binding.phoneNumber.phoneWithoutPlus!!
                            viewModel.assign(phone)
                        }
                    }
                }
                else ->{
                    YoYo.with(Techniques.Pulse)
                        .duration(300)
                        .playOn(binding.phoneNumber)
                }
            }
        }

    }

    /**
     * Called by the phone input on every validity change. For example, a valid landline takes the
     * second branch and gets not_mobile_number without any view model call.
     */
    override fun onValidityChanged(phone: String?, isValidNumber: Boolean) {
        // Both are cleared first so that an error or icon from the previous input does not carry
        // over.
        binding.phoneNumber.inputLayout.error = null
        binding.phoneNumber.inputLayout.endIconDrawable = null
        when {
            isValidNumber && binding.phoneNumber.isMobile -> {
                // The !! throws if a valid number arrives with a null phone. The check mark is set
                // right away, before the view model answers.
                launch { viewModel.validatePhone(phone!!) }
                binding.phoneNumber.inputLayout.setEndIconDrawable(R.drawable.ic_corrected)
            }
            isValidNumber -> {
                binding.phoneNumber.inputLayout.error =
                    getString(R.string.not_mobile_number)
            }
            else -> {
                binding.phoneNumber.inputLayout.error = getString(R.string.phone_not_valid_enter_valid)
            }
        }
    }
}
