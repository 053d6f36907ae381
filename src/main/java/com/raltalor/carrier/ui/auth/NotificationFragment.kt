/*
 * Shows a confirmation screen after a sign-up or forgot-password step, taking its title, HTML
 * description and type from the navigation arguments. The type decides where leaving goes: FORGOT
 * goes back to login, and any other type goes back to sign-up. The type also sets the toolbar
 * text. Only SIGN_UP shows the go-to-login button. Leaving first tries to pop the back stack to
 * the target screen. If that screen is not on the stack, it navigates there with shared elements
 * for the toolbar, title and description.
 */
package com.raltalor.carrier.ui.auth

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.transition.TransitionInflater

import com.raltalor.carrier.R
import com.raltalor.carrier.app.RegistrationNavBindingFragment
import com.raltalor.carrier.databinding.FragmentNotificationBinding
import com.raltalor.common.utils.fromHtml

class NotificationFragment: RegistrationNavBindingFragment<FragmentNotificationBinding>() {
    @LayoutRes
    override val layout: Int = R.layout.fragment_notification

    /**
     * The arguments are parsed again from the bundle on every access, so requireArguments throws
     * if the fragment was created without arguments.
     */
    private val args: NotificationFragmentArgs
        get() = NotificationFragmentArgs.fromBundle(requireArguments())

    /**
     * The callback is enabled from creation and registered against the view lifecycle in
     * onViewCreated, so it stops intercepting back once the view is destroyed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (type != NotificationSuccessType.FORGOT) {
                popUpSignUp()
            } else {
                popUpToLogin()
            }
        }
    }

    private val titleText: String
        get() = args.title

    private val descriptionText
        get() = args.description

    private val type
        get() = args.type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = titleText
        // A null description leaves the text view empty rather than failing.
        binding.description.text = descriptionText ?.fromHtml()
        binding.goToLogin.visibility = if (type == NotificationSuccessType.SIGN_UP) View.VISIBLE else View.GONE

        if (type != NotificationSuccessType.FORGOT) {
            binding.toolbar.title = getString(R.string.back_to_sign_up)
        } else {
            binding.toolbar.title = getString(R.string.back_to_log_in)
        }

        binding.goToLogin.setOnClickListener {
            popUpToLogin()
        }

        requireActivity()
            .onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                onBackPressedCallback
            )
    }

    private fun popUpToLogin() {
        // popBackStack returns false when loginFragment is not on the back stack, and only then is
        // a new navigation made.
        if (!mainNav.popBackStack(R.id.loginFragment, false)) {
            mainNav.navigate(
                NotificationFragmentDirections.actionToLogin(),
                FragmentNavigatorExtras(
                    binding.toolbar to "top",
                    binding.title to "title",
                    binding.description to "description"
                )
            )
        }
    }

    private fun popUpSignUp() {
        if (!mainNav.popBackStack(R.id.signUpFragment, false)) {
            mainNav.navigate(
                NotificationFragmentDirections.actionToSignUp(),
                FragmentNavigatorExtras(
                    binding.toolbar to "top",
                    binding.title to "title",
                    binding.description to "description"
                )
            )
        }
    }
}
