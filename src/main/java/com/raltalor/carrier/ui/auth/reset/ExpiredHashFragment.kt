/*
 * Offers two ways out of one screen. The submit button goes to the forgot-password screen, while
 * system back and the toolbar's navigation icon go to login. Both routes pass toolbar, title and
 * submit as shared elements named "top", "title" and "submit". Entering shared elements use the
 * platform move transition.
 */
package com.raltalor.carrier.ui.auth.reset

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.transition.TransitionInflater
import com.raltalor.carrier.R
import com.raltalor.carrier.app.RegistrationNavBindingFragment
import com.raltalor.carrier.databinding.FragmentExpiredHashBinding

class ExpiredHashFragment : RegistrationNavBindingFragment<FragmentExpiredHashBinding>() {
    override val layout: Int
        get() = R.layout.fragment_expired_hash

    /**
     * Created enabled, so while registered it always replaces the default back behaviour.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            popUpToLogin()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in `onCreate`, before any view exists, so the move animation applies to shared
        // elements arriving from the previous screen.
        sharedElementEnterTransition = TransitionInflater.from(
            context
        ).inflateTransition(android.R.transition.move)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to `viewLifecycleOwner`, so the callback is removed when the view is destroyed and
        // registered again with each new view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback,
        )
        binding.toolbar.setNavigationOnClickListener {
            popUpToLogin()
        }
        binding.submit.setOnClickListener {
            // The shared-element names must match those on the destination's views for the
            // animation to pair them.
            mainNav.navigate(
                ExpiredHashFragmentDirections.actionExpiredHashFragmentToForgotPasswordFragment(),
                FragmentNavigatorExtras(
                    binding.toolbar to "top",
                    binding.title to "title",
                    binding.submit to "submit",
                )
            )
        }
    }

    /**
     * Navigates to login with an action instead of popping the back stack, carrying the same three
     * shared elements as the submit route.
     */
    private fun popUpToLogin() {
        mainNav.navigate(
            ExpiredHashFragmentDirections.actionExpiredHashFragmentToLoginFragment(),
            FragmentNavigatorExtras(
                binding.toolbar to "top",
                binding.title to "title",
                binding.submit to "submit",
            )
        )
    }

}
