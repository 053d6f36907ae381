/*
 * Drives the account activation screen. On each view creation it sends the hash from the
 * navigation arguments to the view model, and the view model's two one-shot events decide what
 * happens next. Success goes straight to login. Expiry hides the progress bar and fades in the
 * root layout. Both buttons navigate away and pass title and description as shared elements; the
 * login route also passes submit.
 */
package com.raltalor.carrier.ui.auth.confirm

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import com.raltalor.carrier.R
import com.raltalor.carrier.app.RegistrationNavBindingFragment
import com.raltalor.carrier.databinding.FragmentSignUpConfirmBinding
import `in`.arunkumarsampath.transitionx.transition.set.AutoTransitionBuilder
import kotlinx.coroutines.launch

class SignUpActivateFragment : RegistrationNavBindingFragment<FragmentSignUpConfirmBinding>() {

    override val layout: Int = R.layout.fragment_sign_up_confirm

    private val signUpActivateViewModel: SignUpActivateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The move transition animates the shared elements sent by the previous screen as they
        // settle into this layout.
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        signUpActivateViewModel.success.observe(viewLifecycleOwner) {
            toLogin()
        }

        signUpActivateViewModel.expired.observe(viewLifecycleOwner) {
            showError(view)
        }

        // This runs on every view creation, so a recreated view sends the same hash again.
        launch { signUpActivateViewModel.activate(hash = hash) }

        binding.submit.setOnClickListener {
            mainNav.navigate(
                SignUpActivateFragmentDirections.actionSignUpActivateFragmentToSignUpFragment(),
                FragmentNavigatorExtras(
                    binding.title to "title",
                    binding.description to "description"
                )
            )
        }

        binding.toLogin.setOnClickListener { toLogin() }
    }

    private fun showError(view: View) {
        binding.progressBar.visibility = View.GONE
        val parent = view as ViewGroup

        // Animate the root layout as it becomes visible
        val builder = AutoTransitionBuilder()
        builder.transition.addTarget(binding.root)
        builder.duration = 300L
        // The delayed transition must begin before the visibility change so that the change is
        // captured and animated over 300 ms instead of appearing at once.
        TransitionManager.beginDelayedTransition(parent, builder.transition)

        binding.root.visibility = View.VISIBLE
    }

    private fun toLogin() {
        mainNav.navigate(
            SignUpActivateFragmentDirections.actionSignUpActivateFragmentToLoginFragment(),
            FragmentNavigatorExtras(
                binding.title to "title",
                binding.description to "description",
                binding.submit to "submit"
            )
        )
    }

    /**
     * The hash is read from the arguments on each access; requireArguments throws if the fragment
     * was created without any.
     */
    private val hash: String get() = SignUpActivateFragmentArgs.fromBundle(requireArguments()).hash
}
