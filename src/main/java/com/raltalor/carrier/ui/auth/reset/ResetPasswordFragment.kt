/*
 * Drives the password reset screen for a hash taken from the navigation arguments. When the view
 * is created it asks the view model to check the hash; the observers registered in onCreate then
 * react to the outcome. A valid hash animates the form into view, an expired one moves to the
 * expired-hash screen, success moves to the success screen, and network or error values fill
 * errorTV. Submit first checks the fields locally and only then passes the hash and both passwords
 * to the view model. Back presses and the toolbar button both navigate to login, carrying
 * shared-element extras.
 */
package com.raltalor.carrier.ui.auth.reset

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import com.raltalor.carrier.R
import com.raltalor.carrier.app.RegistrationNavBindingFragment
import com.raltalor.carrier.databinding.FragmentResetPasswordBinding
import com.raltalor.common.utils.getString
import com.raltalor.common.utils.highlightError
import `in`.arunkumarsampath.transitionx.transition.set.AutoTransitionBuilder
import kotlinx.coroutines.launch

class ResetPasswordFragment : RegistrationNavBindingFragment<FragmentResetPasswordBinding>() {

    override val layout = R.layout.fragment_reset_password

    private val resetPasswordViewModel by viewModels<ResetPasswordViewModel>()
    /**
     * Enabled from the start, so a back press goes to login instead of the default pop; it is
     * registered against viewLifecycleOwner in onViewCreated, which removes it along with the
     * view.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            popUpToLogin()
        }
    }

    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was created
     * without arguments.
     */
    private val hash: String
        get() {
            return ResetPasswordFragmentArgs.fromBundle(requireArguments()).hash
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The move transition animates the shared elements coming in from the previous screen.
        sharedElementEnterTransition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move)

        // A null value hides the label; any other value is shown through setText.
        resetPasswordViewModel.networkState.observe(this) {
            binding.errorTV.visibility = if (it != null) View.VISIBLE else View.GONE
            if (it != null) binding.errorTV.setText(it)
        }

        // Always makes the label visible and replaces whatever network message it held.
        resetPasswordViewModel.error.observe(this) {
            binding.errorTV.visibility = View.VISIBLE
            binding.errorTV.text = it
        }

        resetPasswordViewModel.progressEvent.observe(this) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        resetPasswordViewModel.expiredHash.observe(this) {
            // False means the hash is still valid.
            if (!it) {
                // Reveal the form with an animated transition once the hash is known to be valid
                val autoTransition = AutoTransitionBuilder().apply {
                    transition.addTarget(binding.resetPasswordContainer)
                    duration = 300
                }
                // beginDelayedTransition has to run before the visibility change, otherwise the
                // form just appears without animation; the root view is cast to ViewGroup.
                TransitionManager.beginDelayedTransition(view as ViewGroup, autoTransition.transition)
                binding.resetPasswordContainer.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            } else {
                // Pairs each view with the transition name it shares with the expired-hash screen.
                mainNav.navigate(
                    ResetPasswordFragmentDirections.actionResetPasswordFragmentToExpiredHashFragment(),
                    FragmentNavigatorExtras(
                        binding.toolbar to "top",
                        binding.title to "title",
                        binding.submit to "submit",
                    )
                )
            }
        }

        resetPasswordViewModel.success.observe(this) {
            mainNav.navigate(
                ResetPasswordFragmentDirections.actionResetPasswordFragmentToSuccessResetFragment(),
                FragmentNavigatorExtras(
                    binding.title to "title",
                    binding.submit to "submit"
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        binding.toolbar.setNavigationOnClickListener {
            popUpToLogin()
        }

        // Runs once per view creation, so a recreated view checks the hash again.
        launch {
            resetPasswordViewModel.checkHash(hash)
        }

        binding.submit.setOnClickListener {
            submitNewPassword()
        }

        // Only Enter on key-down triggers submit and is consumed; key-up and every other key
        // return false and keep their default handling.
        binding.confirmPassword.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    binding.submit.callOnClick()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
    }

    private fun submitNewPassword() {
        binding.errorTV.visibility = View.GONE
        // The filter also clears each wrapper's error before testing it, so an old error
        // disappears once the field is filled.
        val list = listOf(binding.passwordWrap, binding.confirmPasswordWrap).filter {
            it.error = null
            it.getString().isNullOrBlank()
        }
        list.forEach {
            it.highlightError()
        }

        // For example, if both fields are blank, both are highlighted, one shared message is shown
        // and nothing is sent.
        if (list.isNotEmpty()) {
            binding.errorTV.visibility = View.VISIBLE
            binding.errorTV.setText(R.string.please_fill_out_the_required_fields)
            return
        }
        // The !! relies on the blank check above. A 5-character password such as "abc12" stops
        // here.
        if (binding.password.getString()!!.length < 6) {
            binding.passwordWrap.highlightError()
            // When the wrapper has exactly two children, the second one is made visible before the
            // error is set.
            if (binding.confirmPasswordWrap.childCount == 2) {
                val layout = binding.confirmPasswordWrap.getChildAt(1)
                layout.visibility = View.VISIBLE
            }
            binding.confirmPasswordWrap.error =
                getString(R.string.your_password_should_contain)
            return
        }
        // Runs only after the length check passes, so a short password gets only the length
        // message.
        if (binding.password.getString() != binding.confirmPassword.getString()) {
            binding.passwordWrap.highlightError()
            if (binding.confirmPasswordWrap.childCount == 2) {
                val layout = binding.confirmPasswordWrap.getChildAt(1)
                layout.visibility = View.VISIBLE
            }
            binding.confirmPasswordWrap.error =
                getString(R.string.passwords_do_not_match)
            return
        }
        launch {
            resetPasswordViewModel.sendNewPassword(
                hash, binding.password.getString()!!, binding.confirmPassword.getString()!!
            )
        }
    }

    /**
     * Moves forward to login, not back, and shares the title, description, toolbar and submit
     * views.
     */
    private fun popUpToLogin() {
        mainNav.navigate(
            ResetPasswordFragmentDirections.actionResetPasswordFragmentToLoginFragment(),
            FragmentNavigatorExtras(
                binding.title to "title",
                binding.description to "description",
                binding.toolbar to "top",
                binding.submit to "submit"
            )
        )
    }
}
