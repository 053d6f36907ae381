/*
 * Runs the forgot-password screen: the user types an email, it is checked as they type and again
 * on submit, and a valid address is sent in lower case through the view model. Every edit is saved
 * into the view model, so the field is refilled when the view is recreated. The view model's
 * streams drive the UI: success opens the notification screen with shared-element extras, errors
 * and network state fill the error text, and progress toggles the spinner. The back key and the
 * toolbar arrow both return to login.
 */
package com.raltalor.carrier.ui.auth.forgot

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
import com.raltalor.carrier.databinding.FragmentForgotPasswordBinding
import com.raltalor.carrier.ui.auth.NotificationSuccessType
import com.raltalor.common.utils.KTextWatcher
import com.raltalor.common.utils.email
import com.raltalor.common.utils.getString
import com.raltalor.common.utils.highlightError
import com.raltalor.common.utils.setString
import java.util.Locale
import kotlinx.coroutines.launch

class ForgotPasswordFragment :
  RegistrationNavBindingFragment<FragmentForgotPasswordBinding>() {
  override val layout: Int = R.layout.fragment_forgot_password
  private val viewModel: ForgotPasswordViewModel by viewModels()
  /**
   * Enabled from the start, so while the view exists a back press goes to login instead of popping
   * the back stack.
   */
  private val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      popUpToLogin()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The move transition animates the shared views passed in by the screen that navigated here.
    sharedElementEnterTransition = TransitionInflater.from(context)
      .inflateTransition(android.R.transition.move)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Registered against the view lifecycle, so the callback is removed when the view is
    // destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(
      viewLifecycleOwner,
      onBackPressedCallback,
    )

    viewModel.success.observe(viewLifecycleOwner) {
      // These name strings must match the transition names on the destination's views, or those
      // views will not animate across.
      val extras = FragmentNavigatorExtras(
        binding.title to "title",
        binding.description to "description",
        binding.toolbar to "top",
      )
      val direction =
        ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToNotificationFragment(
          getString(R.string.check_your_mailbox),
          getString(R.string.link_to_reset_your_password_was_sent),
          NotificationSuccessType.FORGOT,
        )
      mainNav.navigate(direction, extras)
    }
    viewModel.error.observe(viewLifecycleOwner) {
      binding.errorTV.visibility = View.VISIBLE
      binding.errorTV.setText(it)
    }
    viewModel.networkState.observe(viewLifecycleOwner) { res ->
      binding.errorTV.isVisible = res != null
      res?.let(binding.errorTV::setText)
    }
    viewModel.progressEvent.observe(viewLifecycleOwner) { visible -> binding.progressBar.isVisible = visible }

    binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

    binding.email.setString(viewModel.email)
    val textWatcher = KTextWatcher().apply {
      // Each change is saved first, so even an invalid draft survives view recreation; a null
      // Editable just clears the error.
      afterTextChanged {
        viewModel.saveEmail(it?.toString())
        it?.toString()?.apply {
          if (!(Regex.email matches binding.email.getString()!!)) {
            // The input layout's second child holds the error text
            if (binding.emailWrap.childCount == 2) {
              binding.emailWrap.getChildAt(1).visibility = View.VISIBLE
            }
            binding.emailWrap.error = getString(R.string.enter_a_valid_email)
          } else {
            binding.emailWrap.error = null
          }
        } ?: run {
          binding.emailWrap.error = null
        }
      }
    }
    binding.email.addTextChangedListener(textWatcher)

    binding.submit.setOnClickListener {
      binding.errorTV.visibility = View.GONE
      submit()
    }
    // Only the key-down of Enter submits and is consumed, so its key-up and all other keys fall
    // through to the field.
    binding.email.setOnKeyListener { _, keyCode, event ->
      if (event.action == KeyEvent.ACTION_DOWN &&
        keyCode == KeyEvent.KEYCODE_ENTER
      ) {
        binding.submit.callOnClick()
        true
      } else false
    }
  }

  private fun submit() {
    val emailText = binding.email.getString()
    // An empty or blank field gets the required-field message rather than the format error.
    if (emailText.isNullOrBlank()) {
      binding.emailWrap.highlightError()
      binding.errorTV.visibility = View.VISIBLE
      binding.errorTV.setText(R.string.please_fill_out_the_required_fields)
      return
    } else {
      if (!(Regex.email matches binding.email.getString()!!)) {
        if (binding.emailWrap.childCount == 2) {
          binding.emailWrap.getChildAt(1).visibility = View.VISIBLE
        }
        binding.emailWrap.error = getString(R.string.enter_a_valid_email)
        return
      } else {
        binding.emailWrap.error = null
      }
    }
    launch {
      // Lowercasing with Locale.ROOT keeps the result the same on every device locale.
      viewModel.forgot(binding.email.getString()!!.toLowerCase(Locale.ROOT))
    }
  }

  /**
   * The return trip shares the toolbar, title and submit views with the login screen.
   */
  private fun popUpToLogin() = mainNav.navigate(
    ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToLoginFragment(),
    FragmentNavigatorExtras(
      binding.toolbar to "top",
      binding.title to "title",
      binding.submit to "submit",
    ),
  )
}
