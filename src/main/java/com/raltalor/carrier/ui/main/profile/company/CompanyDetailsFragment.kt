/*
 * Runs the company profile screen, where the user can view and, with permission, edit the
 * company's name, operation email, phone and address. The view model loads the details when the
 * view is created, and its hasPermission flag decides whether the fields can take focus and
 * whether the save menu item is shown. A save first passes through getData, which checks the
 * fields and builds an update model. Back navigation passes through one callback, which compares
 * that model with the view model's state and asks before discarding unsaved changes.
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
import com.raltalor.carrier.databinding.FragmentCompanyDetailsBinding
import com.raltalor.carrier.domain.model.rfq.Address
import com.raltalor.common.ui.dialog.SuccessDisappearsDialog
import com.raltalor.common.utils.KTextWatcher
import com.raltalor.common.utils.alertDialogWithIcon
import com.raltalor.common.utils.email
import com.raltalor.common.utils.findAllByType
import com.raltalor.common.utils.string
import com.raltalor.common.utils.hasErrors
import com.raltalor.common.utils.hideSoftKeyboard
import com.raltalor.common.utils.setPositiveButtonWithoutAction
import com.raltalor.common.utils.showWithRoundedCorners
import com.raltalor.common.utils.takeIfNotBlank
import com.raltalor.common.utils.validator.EmailRule
import com.raltalor.common.utils.validator.NonEmptyRule
import com.raltalor.common.utils.validator.ValidatorTextWatcher
import com.wajahatkarim3.easyvalidation.core.view_ktx.nonEmpty
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class CompanyDetailsFragment : MainNavBindingFragment<FragmentCompanyDetailsBinding>() {

    /**
     * Scoped to this fragment, so the loaded details and flags last only as long as this fragment
     * instance does.
     */
    private val companyDetailsViewModel: CompanyDetailsViewModel by viewModels()
    private val permission: Permission by inject()

    /**
     * The layout that the binding base class inflates for this screen.
     */
    override val layout: Int
        get() = R.layout.fragment_company_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = companyDetailsViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        companyDetailsViewModel.hasPermission.observe(viewLifecycleOwner) {
            // The flag is false and the profile can't even be viewed, so the user is told and the
            // screen is left at once.
            if (!it && permission.hasNot("VIEW_COMPANY_PROFILE")) {
                alertDialogWithIcon()
                    .setMessage(R.string.unable_to_view_details)
                    .setPositiveButtonWithoutAction(R.string.got_it)
                    .showWithRoundedCorners()
                activity?.onBackPressed()
            } else if (!it && permission.has("VIEW_COMPANY_PROFILE")) {
                companyDetailsViewModel.details.value?.let {
                    // Posting the current value back delivers the same details to their observers
                    // again.
                    companyDetailsViewModel.details.postValue(it)
                    this@CompanyDetailsFragment.view?.also { rootView ->
                        Snackbar.make(
                            rootView,
                            rootView.context.getString(R.string.unable_to_edit_details),
                            Snackbar.LENGTH_LONG
                        ).apply {
                            (this.view.findViewById<View>(com.raltalor.common.R.id.snackbar_text) as TextView)
                                .maxLines = 2
                            show()
                        }
                    }
                }
            }
            // Each TextInputLayout found under the root, and its edit text, follows the flag, so
            // without edit permission the fields can't be focused or show a cursor.
            binding.root.findAllByType(TextInputLayout::class) { layout ->
                layout.isFocusable = it
                layout.isFocusableInTouchMode = it
                layout.editText?.apply {
                    isFocusable = it
                    isCursorVisible = it
                    isFocusableInTouchMode = it
                }
            }
            binding.toolbar.menu.findItem(R.id.save).isVisible = it
        }
        // Tied to the view's lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        // Routing the toolbar arrow through the activity's back press sends it to
        // onBackPressedCallback as well, so it gets the same unsaved-changes check.
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.state.inputState.setOnFocusChangeListener { _, b ->
            if (b) {
                // Autocomplete is turned on only while the selected country code is "US", and this
                // is checked again each time the field gains focus.
                binding.state.setAutoCompleteEnable(
                    binding.country.countryNameCode == "US"
                )
            }
        }

        // Returns true for every item, so each click counts as handled; a save only starts when
        // getData returns a model.
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.save) {
                getData()?.let {
                    launch { companyDetailsViewModel.save(it) }
                }
            }
            true
        }

        companyDetailsViewModel.progressEvent.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it
        }

        companyDetailsViewModel.error.observe(viewLifecycleOwner) {
            this@CompanyDetailsFragment.view?.also { rootView ->
                Snackbar.make(rootView, it, Snackbar.LENGTH_LONG)
                    .apply {
                        (this.view.findViewById<View>(com.raltalor.common.R.id.snackbar_text) as TextView)
                            .maxLines = 2
                        show()
                    }
            }
        }
        // Shown on the activity's fragment manager, so popping this fragment right after does not
        // remove the dialog; popBackStack also skips the back callback and its prompt.
        companyDetailsViewModel.success.observe(viewLifecycleOwner) {
            SuccessDisappearsDialog.create(R.string.saved)
                .show(requireActivity().supportFragmentManager, "Success")
            mainNav.popBackStack()
        }

        // No rule is given here, unlike the name and email watchers below.
        binding.phoneNumber.input.addTextChangedListener(
            ValidatorTextWatcher(binding.phoneNumber.inputLayout)
        )
        binding.companyName.addTextChangedListener(
            ValidatorTextWatcher(binding.companyNameWrap, NonEmptyRule())
        )
        binding.operationEmail.addTextChangedListener(
            ValidatorTextWatcher(binding.operationEmailWrap, EmailRule())
        )
        // Drops the last typed character when it is not allowed in a zip code
        binding.zip.addTextChangedListener(KTextWatcher().apply {
            // Only the last character is checked, so typing "12#" leaves "12", but a pasted value
            // with a bad character in the middle keeps it.
            afterTextChanged { editable ->
                val text = editable?.toString() ?: ""
                val length = text.length
                if (length > 0 && !Regex("[a-zA-Z0-9-/]").matches(text.last().toString())
                    && editable != null
                ) {
                    // Deleting changes the text, so the watcher runs again and checks the new last
                    // character.
                    editable.delete(length - 1, length)
                }
            }
        })

        // Starts loading the details once all observers are attached.
        launch {
            companyDetailsViewModel.showCompanyDetails()
        }
    }

    /**
     * Clears the old errors, checks each field, and returns null if any error remains; otherwise
     * builds the update model.
     */
    fun getData(): UIUpdateProfileModel? {
        with(binding) {
            phoneNumber.inputLayout.error = null
            companyNameWrap.error = null
            operationEmailWrap.error = null
            // The phone is checked only when something was entered, so an empty phone passes.
            if (!phoneNumber.inputLayout.string.isNullOrEmpty()) {
                phoneNumber.validPhone { }
            }

            val email = operationEmail.string
            if (email != null && !Regex.email.matches(email)) {
                operationEmailWrap.error = getString(R.string.enter_a_valid_email)
            }
            companyName.nonEmpty { companyNameWrap.error = getString(R.string.please_fill_out_the_required_fields) }
            // A null result makes a save click do nothing, and the back handler treats it as
            // unsaved changes.
            if (view.hasErrors()) return null
            // The joined string only tests whether any address part is non-blank. With all five
            // parts blank it is "", takeIfNotBlank gives null, and no Address is sent.
            val companyAddress = listOf(
                country.countryNameCode.takeIfNotBlank(),
                state.string.takeIfNotBlank(),
                zip.string.takeIfNotBlank(),
                city.string.takeIfNotBlank(),
                address.string.takeIfNotBlank()
            ).filterNotNull().joinToString().takeIfNotBlank()?.let {
                Address(
                    city = city.string.takeIfNotBlank(),
                    country = country.countryNameCode.takeIfNotBlank(),
                    state = state.string.takeIfNotBlank(),
                    zip = zip.string.takeIfNotBlank(),
                    address1 = address.string.takeIfNotBlank(),
                )
            }
            // Name and email are passed as read, not filtered for blanks like the address parts.
            val company = UIUpdateProfileModel.Company(
                name = companyName.string,
                address = companyAddress,
                operationEmail = operationEmail.string,
                phone = phoneNumber.phoneWithoutPlus
            )
            return UIUpdateProfileModel(company)
        }
    }

    /**
     * Enabled from the start, so every back press comes here until it disables itself.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            view?.hideSoftKeyboard()
            // A user who can't edit has nothing to save, so the screen is left without any prompt.
            if (permission.hasNot("VIEW_EDIT_COMPANY_PROFILE")) {
                // Disabling first lets the next onBackPressed reach the default handling instead
                // of coming back to this callback in a loop.
                isEnabled = false
                activity?.onBackPressed()
                return
            }
            val data = getData()
            // Null means getData found errors, and it is grouped with true, so invalid input also
            // brings up the leave prompt.
            when (data?.let { companyDetailsViewModel.hasChanges(it) }) {
                false -> {
                    isEnabled = false
                    activity?.onBackPressed()
                }
                null, true -> {
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.leave_screen)
                        .setMessage(R.string.unsaved_changes_will_lost)
                        .setPositiveButton(R.string.stay) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setNegativeButton(R.string.leave) { _, _ ->
                            isEnabled = false
                            // Disabled just above for the same reason, so this back press really
                            // leaves the screen.
                            activity?.onBackPressed()
                        }
                        .showWithRoundedCorners()
                }
            }
        }
    }
}
