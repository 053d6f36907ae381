/*
 * Lets a user view or edit the company administrator's first name, last name and phone number
 * through CompanyDetailsViewModel. onViewCreated binds the view model and observes permission,
 * progress, error and success events, then starts loading the company details. getData clears the
 * field errors, validates the fields again and builds an update model, or returns null while any
 * error remains. Both the save menu item and the back-press check call getData, so validation runs
 * before any save and before leaving the screen.
 */
package com.raltalor.carrier.ui.main.profile.company

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.app.Permission
import com.raltalor.carrier.databinding.FragmentAdministratorUserBinding
import com.raltalor.common.ui.dialog.SuccessDisappearsDialog
import com.raltalor.common.utils.getString
import com.raltalor.common.utils.hideSoftKeyboard
import com.raltalor.common.utils.alertDialogWithIcon
import com.raltalor.common.utils.hasErrors
import com.raltalor.common.utils.setPositiveButtonWithoutPopUp
import com.raltalor.common.utils.showWithRoundedCorners
import com.raltalor.common.utils.validator.NonEmptyRule
import com.raltalor.common.utils.validator.ValidatorTextWatcher
import com.raltalor.common.utils.findAllByType
import com.wajahatkarim3.easyvalidation.core.view_ktx.nonEmpty
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class AdministratorUserFragment : MainNavBindingFragment<FragmentAdministratorUserBinding>() {
    override val layout: Int
        get() = R.layout.fragment_administrator_user
    private val viewModel by viewModels<CompanyDetailsViewModel>()
    private val permission by inject<Permission>()

    /**
     * Before each activity?.onBackPressed call, the callback sets isEnabled to false so that the
     * dispatcher skips it and the default back action runs instead of coming back here.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            view?.let { it.hideSoftKeyboard() }
            // A user without edit permission is not asked about changes and leaves at once.
            if (permission.hasNot("VIEW_EDIT_COMPANY_PROFILE")) {
                isEnabled = false
                activity?.onBackPressed()
                return
            }
            // Invalid input counts as unsaved changes, so the user is asked before leaving
            val data = getData()
            // modelSource is true when getData returned null or hasChanges(data) returns true. For
            // example, valid fields with hasChanges false give false, so the screen closes without
            // a dialog.
            val modelSource = data == null || viewModel.hasChanges(data)
            if (!modelSource) {
                isEnabled = false
                activity?.onBackPressed()
            } else {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.leave_screen)
                    .setMessage(R.string.unsaved_changes_will_lost)
                    .setPositiveButton(R.string.stay) { di, i ->
                        di.dismiss()
                    }
                    .setNegativeButton(R.string.leave) { dialog, i ->
                        isEnabled = false
                        activity?.onBackPressed()
                    }.showWithRoundedCorners()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The permission value decides whether the fields take focus and whether the save item is
        // shown.
        viewModel.hasPermission.observe(viewLifecycleOwner) { hasPermission ->
            val isEditable = hasPermission

            // The dialog appears only when the observed value is false and the
            // VIEW_COMPANY_PROFILE permission is also missing.
            if (!hasPermission && permission.hasNot("VIEW_COMPANY_PROFILE")) {
                alertDialogWithIcon()
                    .setMessage(R.string.unable_to_view_details)
                    .setPositiveButtonWithoutPopUp(R.string.got_it, activity)
                    .showWithRoundedCorners()
            }
            // Turning off focus and the cursor on every TextInputLayout and its EditText under the
            // root keeps the text visible while blocking typing.
            binding.root.findAllByType(TextInputLayout::class) {
                it.isFocusable = isEditable
                it.isFocusableInTouchMode = isEditable
                it.editText?.isFocusable = isEditable
                it.editText?.isCursorVisible = isEditable
                it.editText?.isFocusableInTouchMode = isEditable
            }
            binding.toolbar.menu.findItem(R.id.save).isVisible = isEditable
        }
        // Passing viewLifecycleOwner removes the callback when the fragment's view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        // The toolbar arrow goes through the activity's back dispatch, so onBackPressedCallback
        // runs its unsaved-changes check here too.
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.toolbar.setOnMenuItemClickListener{
            when(it.itemId) {
                R.id.save -> {
                    // A save starts only when getData returns a model. Otherwise the error
                    // messages stay on the fields.
                    this.getData()?.let {
                        launch { viewModel.save(it) }
                    }
                }
            }
            // Every menu click is reported as handled, whatever the item id.
            true
        }
        binding.phoneNumber.input.addTextChangedListener(
            ValidatorTextWatcher(
                inputLayout = binding.phoneNumber.inputLayout,
                rule = *arrayOf()
            )
        )
        // The name fields are checked with NonEmptyRule as the user types, in addition to the
        // check in getData.
        binding.lastName.addTextChangedListener(
            ValidatorTextWatcher(
                inputLayout = binding.lastNameWrap,
                rule = *arrayOf(
                    NonEmptyRule()
                )
            )
        )
        binding.firstName.addTextChangedListener(
            ValidatorTextWatcher(
                inputLayout = binding.firstNameWrap,
                rule = *arrayOf(
                    NonEmptyRule()
                )
            )
        )
        viewModel.progressEvent.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it
        }

        viewModel.error.observe(viewLifecycleOwner) { obEvent ->
            this@AdministratorUserFragment.view?.let {
                val snakBar = Snackbar.make(it, obEvent, Snackbar.LENGTH_LONG)
                val snackBarView = snakBar.view
                // Raising maxLines to 2 lets a longer error message wrap onto a second line.
                val textView = snackBarView.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text)
                textView.maxLines = 2
                snakBar.show()
            }

        }
        viewModel.success.observe(viewLifecycleOwner) { sucEvent ->
            SuccessDisappearsDialog.create( R.string.saved).show(requireActivity().supportFragmentManager, "Success")
            // The success dialog is shown on the activity's fragment manager before this screen is
            // popped.
            mainNav.popBackStack()
        }

        // The details load in a coroutine after every observer is registered.
        launch {
            viewModel.showCompanyDetails()
        }

    }


    /**
     * Every error is cleared first, so after the checks below only the current failures remain.
     * hasErrors then decides whether a model or null is returned.
     */
    fun getData(): UIUpdateProfileModel? {
        binding.phoneNumber.inputLayout.error = null
        binding.firstNameWrap.error = null
        binding.lastNameWrap.error = null
        // When the phone field is empty, the phone check is skipped, so an empty phone does not
        // block saving.
        if (binding.phoneNumber.inputLayout.getString().isNullOrEmpty()) {
        } else {
            binding.phoneNumber.validPhone {
            }
        }
        // nonEmpty runs its block only when the field is empty, and the block puts the
        // required-fields message on the wrapping layout.
        binding.firstName.nonEmpty {
            binding.firstNameWrap.error = getString(R.string.please_fill_out_the_required_fields)
        }
        binding.lastName.nonEmpty {
            binding.lastNameWrap.error = getString(R.string.please_fill_out_the_required_fields)
        }

        // The model is built only when view.hasErrors() reports no errors. It takes the phone from
        // phoneWithoutPlus rather than from the raw input text.
        if (!view.hasErrors()) {
            return UIUpdateProfileModel(
                administratorUser = UIUpdateProfileModel.User(
                    firstName = binding.firstName.getString(),
                    lastName = binding.lastName.getString(),
                    phone = binding.phoneNumber.phoneWithoutPlus,
                )
            )
        }
        return null
    }
}
