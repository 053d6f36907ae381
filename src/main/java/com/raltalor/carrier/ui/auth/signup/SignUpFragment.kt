/*
 * Shows the sign-up form, checks its input locally and hands the actual submission to
 * SignUpViewModel. In onCreate the fragment observes the view model's network state, error text,
 * progress flag and success event. A success event opens a notification screen with shared-element
 * transitions. onViewCreated binds the view model into the layout and wires the submit button and
 * the link back to login. signUp runs its checks in a fixed order and returns at the first
 * failure, so each attempt shows only one kind of error.
 */
package com.raltalor.carrier.ui.auth.signup

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.transition.TransitionInflater
import com.google.android.material.textfield.TextInputLayout
import com.raltalor.carrier.R
import com.raltalor.carrier.app.RegistrationNavBindingFragment
import com.raltalor.carrier.databinding.FragmentSignUpBinding
import com.raltalor.carrier.ui.auth.NotificationSuccessType
import com.raltalor.common.utils.email
import com.raltalor.common.utils.getString
import com.raltalor.common.utils.highlightError

class SignUpFragment : RegistrationNavBindingFragment<FragmentSignUpBinding>() {
    override val layout: Int = R.layout.fragment_sign_up
    private val signUpViewModel: SignUpViewModel by viewModels()
    /**
     * The getter builds a new list on every access, so it always reads the current binding.
     */
    private val allFields: List<TextInputLayout>
        get() = listOf(
            binding.usDotWrap,
            binding.companyNameWrap,
            binding.fnWrap,
            binding.lnWrap,
            binding.emailWrap,
            binding.passwordWrap,
            binding.confirmPasswordWrap
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the platform move transition, so shared views coming from the previous screen
        // animate into place.
        sharedElementEnterTransition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move)

        signUpViewModel.apply {
            networkState.observe(this@SignUpFragment) {
                // A null value hides the error text, and a non-null value is a string resource id
                // to display.
                binding.errorTV.visibility =
                    if (it != null) View.VISIBLE else View.GONE
                it?.let { resId ->
                    binding.errorTV.setText(resId)
                }
            }
            error.observe(this@SignUpFragment) {
                binding.errorTV.visibility = View.VISIBLE
                binding.errorTV.text = it
            }
            progressEvent.observe(this@SignUpFragment) {
                binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
            }
            success.observe(this@SignUpFragment) {
                val textNotify = getString(R.string.check_your_mailbox)
                val textNotifyDescription =
                    getString(R.string.to_activate_your_account, binding.email.getString()!!)
                mainNav.navigate(
                    SignUpFragmentDirections.actionSignUpFragmentToNotificationFragment(
                        textNotify,
                        textNotifyDescription,
                        NotificationSuccessType.SIGN_UP
                    ),
                    FragmentNavigatorExtras(
                        binding.title to "title",
                        binding.description to "description",
                        binding.signUpGroup to "top"
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's binding expressions read the view model, and the lifecycle owner lets its
        // LiveData-backed views update.
        binding.viewModel = signUpViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Makes links inside the terms text clickable.
        binding.termsOfService.movementMethod = LinkMovementMethod.getInstance()

        binding.submit.setOnClickListener {
            // Hides the error from the previous attempt before validating again.
            binding.errorTV.visibility = View.GONE
            signUp()
        }

        binding.signUp.setOnClickListener {
            // popBackStack returns false when loginFragment is not on the back stack, and in that
            // case the fragment navigates forward to it instead.
            if (!mainNav.popBackStack(R.id.loginFragment, false)) {
                mainNav.navigate(
                    SignUpFragmentDirections.actionSignUpFragmentToLoginFragment(),
                    FragmentNavigatorExtras(
                        binding.title to "title",
                        binding.description to "description",
                        binding.signUpGroup to "top"
                    )
                )
            }
        }
    }

    private fun signUp() {
        // The filter clears every field's error as a side effect, so all fields are reset before
        // the blank check runs.
        allFields.filter {
            it.error = null
            it.getString().isNullOrBlank()
        }.also { missingFields ->
            missingFields.forEach { it.highlightError() }
            if (missingFields.isNotEmpty()) {
                binding.errorTV.visibility = View.VISIBLE
                binding.errorTV.setText(R.string.please_fill_out_the_required_fields)
                return
            }
        }
        // The field is non-null here, because blank or empty fields already returned above.
        if (!Regex.email.matches(binding.email.getString()!!)) {
            // Only shows the wrap's second child when it exists.
            if (binding.emailWrap.childCount == 2) {
                binding.emailWrap.getChildAt(1).visibility = View.VISIBLE
            }
            binding.emailWrap.error = getString(R.string.incorrect_email_address)
            return
        }

        // For example, a 5-character password fails here, and the message appears on the confirm
        // field rather than on the password field.
        if (binding.password.getString()!!.length < 6) {
            binding.passwordWrap.highlightError()
            if (binding.confirmPasswordWrap.childCount == 2) {
                binding.confirmPasswordWrap.getChildAt(1).visibility = View.VISIBLE
            }
            binding.confirmPasswordWrap.error = getString(R.string.your_password_should_contain)
            return
        }

        // This is reached only when the password is at least 6 characters long.
        if (binding.password.getString() != binding.confirmPassword.getString()) {
            binding.passwordWrap.highlightError()
            if (binding.confirmPasswordWrap.childCount == 2) {
                binding.confirmPasswordWrap.getChildAt(1).visibility = View.VISIBLE
            }
            binding.confirmPasswordWrap.error =
                getString(R.string.passwords_do_not_match)
            return
        }

        // Reached only after every local check has passed.
        signUpViewModel.signUp()
    }
}
