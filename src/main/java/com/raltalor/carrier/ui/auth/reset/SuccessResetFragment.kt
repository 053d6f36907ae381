/*
 * Shows the confirmation after a password reset and leads back to login. The submit button and the
 * system back press both call popUpToLogin. It navigates to the login screen and pairs the title
 * and submit views with shared-element names, so the move transition set in onCreate can animate
 * them.
 */
package com.raltalor.carrier.ui.auth.reset

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.transition.TransitionInflater
import com.raltalor.carrier.R
import com.raltalor.carrier.app.RegistrationNavBindingFragment
import com.raltalor.carrier.databinding.FragmentSuccessResetBinding

class SuccessResetFragment :
    RegistrationNavBindingFragment<FragmentSuccessResetBinding>() {

    override val layout = R.layout.fragment_success_reset

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            popUpToLogin()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(context)
            .inflateTransition(android.R.transition.move)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registering against viewLifecycleOwner removes the callback when this view is destroyed,
        // so back presses route to login only while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        with(binding) {
            submit.setOnClickListener {
                popUpToLogin()
            }
        }
    }

    private fun popUpToLogin() {
        val direction = SuccessResetFragmentDirections.actionSuccessResetFragmentToLoginFragment()

        mainNav.navigate(
            direction,
            FragmentNavigatorExtras(
                binding.title to "title",
                binding.submit to "submit"
            )
        )
    }
}
