/*
 * Runs the login screen. While the screen is started, the typed email is saved into
 * LoginViewModel, and the saved email is restored when the screen starts. Submit checks that both
 * fields are filled before a launched coroutine calls the view model's login. LiveData from the
 * view model drives the outcome: success opens MainActivity and finishes the host activity, and
 * other streams show the field error, the network message and the progress state. Sign-up and
 * forgot-password navigation pass shared-element pairs, and a long press on the title opens the
 * environment screen.
 */
package com.raltalor.carrier.ui.auth.login

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.transition.TransitionInflater

import com.raltalor.carrier.R
import com.raltalor.carrier.app.RegistrationNavBindingFragment
import com.raltalor.carrier.databinding.FragmentLoginBinding
import com.raltalor.carrier.ui.main.MainActivity
import com.raltalor.common.utils.KTextWatcher
import com.raltalor.common.utils.getString
import com.raltalor.common.utils.hideSoftKeyboard
import com.raltalor.common.utils.highlightError
import com.raltalor.common.utils.setString

import kotlinx.coroutines.launch

class LoginFragment : RegistrationNavBindingFragment<FragmentLoginBinding>() {
    override val layout: Int
        get() = R.layout.fragment_login

    private val loginViewModel by viewModels<LoginViewModel>()
    private val emailSaved: String?
        get() = loginViewModel.email
    /**
     * Sends each edit of the email field to the view model; it is attached only between onStart
     * and onStop.
     */
    private val emailWatcher = KTextWatcher().apply {
        afterTextChanged {
            loginViewModel.saveEmail(binding.email.getString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Register back-press callback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        with(loginViewModel) {
            success.observe(viewLifecycleOwner) {
                startActivity(Intent(requireContext(), MainActivity::class.java))
                // Finishing the current activity keeps Back from returning to the login screen
                // after success.
                requireActivity().finish()
            }
            error.observe(viewLifecycleOwner) { error ->
                binding.passwordWrap.error = error
            }
            networkState.observe(viewLifecycleOwner) { text ->
                binding.errorTV.isVisible = text != null
                if (text != null)
                    binding.errorTV.setText(text)
            }
            progressEvent.observe(viewLifecycleOwner) { show ->
                binding.progressBar.isVisible = show
                // Submit stays disabled while progress is shown, so a second login cannot start
                // meanwhile.
                binding.submit.isEnabled = !show
            }
        }

        binding.signUp.setOnClickListener {
            binding.errorTV.isVisible = false
            val extras = FragmentNavigatorExtras(
                binding.signUp to "signUp",
            )
            mainNav.navigate(
                LoginFragmentDirections.actionLoginFragmentToSignUpFragment(),
                extras
            )
        }
        binding.forgotPassword.setOnClickListener {
            mainNav.navigate(LoginFragmentDirections.actionLoginFragmentToForgotPasswordFragment(),
                FragmentNavigatorExtras(
                    binding.title to "title",
                    binding.description to "description",
                    binding.signUpGroup to "top",
                    binding.submit to "submit",
                    binding.emailWrap to "email"

                ))
        }

        binding.submit.setOnClickListener { submit(view) }
        binding.title.setOnLongClickListener(::onEnvironmentClick)
        // Enter on key-down in the password field acts like pressing submit and is consumed; other
        // keys and key-up events are passed on.
        binding.password.setOnKeyListener { v, keyCode, event ->
            if(event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                binding.submit.callOnClick()
                true

            } else false
        }
    }
    private fun onEnvironmentClick(view: View) : Boolean {
        mainNav.navigate(R.id.environmentFragment)
        return true
    }
    private fun submit(view: View) {
        // Clears errors left by the previous attempt before checking again.
        binding.errorTV.isVisible = false
        binding.passwordWrap.error = null
        view.hideSoftKeyboard()
        val email = binding.email.getString()
        // A blank email is only highlighted here; the check below still decides whether login
        // runs.
        if(email.isNullOrBlank())   binding.emailWrap.highlightError()
        // True only when both fields are non-blank. For example, email "a" with password "" gives
        // false, so the required-fields message goes on the password wrapper.
        val isOnlyPasswordEmpty = !binding.email.getString().isNullOrBlank() && !binding.password.getString().isNullOrBlank()
        if(!isOnlyPasswordEmpty) binding.passwordWrap.error =  getString(R.string.please_fill_out_the_required_fields)
        else launch {
            // The `!!` calls rely on the non-blank check above.
            loginViewModel.login(binding.emailWrap.getString()!!, binding.password.getString()!!)
        }
    }

    override fun onStart() {
        super.onStart()
        // The email is restored before the watcher is attached, so writing it back does not call
        // saveEmail.
        binding.emailWrap.setString(emailSaved)
        binding.email.addTextChangedListener(emailWatcher)
    }

    override fun onStop() {
        binding.email.removeTextChangedListener(emailWatcher)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Restores the background that the back handler sets to null.
        binding.root.setBackgroundResource(R.color.ivia_white)
    }

    // Shared back-press handler
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Once disabled, the activity's onBackPressed goes to the next handler instead of
            // returning here.
            isEnabled = false // avoid infinite loop
            binding.emailWrap.visibility = View.GONE
            binding.passwordConstraint.visibility = View.GONE
            binding.submit.visibility = View.GONE
            binding.root.background = null
            activity?.onBackPressed() // call the original behavior
        }
    }

}
