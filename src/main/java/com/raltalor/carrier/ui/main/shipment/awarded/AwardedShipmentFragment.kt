/*
 * Shows the screen that announces an awarded shipment. It reads the shipment id from the
 * navigation arguments, creates a view model keyed by that id, and starts loading the shipment in
 * onViewCreated. When the progress event turns false, the root background animates to the default
 * color and the image and card slide in, while the loaded shipment fills the company name text.
 * Close animates the views out before going back. The details button swaps this screen for the
 * details screen, and both buttons first disable close so a second tap cannot start another exit.
 */
package com.raltalor.carrier.ui.main.shipment.awarded

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.transition.TransitionManager
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.databinding.FragmentAwardedShipmentBinding
import com.raltalor.carrier.domain.model.shipment.ShipmentDetailsModel
import com.raltalor.carrier.ui.main.shipment.ShipmentIdViewModelFactory
import com.raltalor.carrier.ui.main.shipment.details.ShipmentDetailsFragmentArgs
import com.raltalor.common.utils.span.getAnnotatedString
import `in`.arunkumarsampath.transitionx.transition.common.ChangeColorBuilder
import `in`.arunkumarsampath.transitionx.transition.set.AutoTransitionBuilder
import kotlinx.coroutines.launch

class AwardedShipmentFragment : MainNavBindingFragment<FragmentAwardedShipmentBinding>() {
    override val layout = R.layout.fragment_awarded_shipment
    val args: AwardedShipmentFragmentArgs get() = AwardedShipmentFragmentArgs.fromBundle(requireArguments())
    private val shipmentId: Long get() = args.shipmentId
    /**
     * The factory reads shipmentId from the arguments only when the view model is first created,
     * so the arguments bundle must already be set by then.
     */
    private val viewModel: AwardedShipmentViewModel by viewModels { ShipmentIdViewModelFactory(shipmentId) }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.progressEvent.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it

            // Only a false value, meaning loading has finished, reveals the content; a true value
            // just shows the progress bar.
            if (!it) {
                // Auto transition with a color change on the root view
                val autoTransition = AutoTransitionBuilder()
                val changeColor = ChangeColorBuilder()
                changeColor.transition.addTarget(binding.root)
                autoTransition.transition.addTransition(changeColor.transition)
                // The delayed transition must start before the background is changed, or the color
                // switch would jump instead of animating.
                TransitionManager.beginDelayedTransition(binding.root, autoTransition.transition)
                binding.root.setBackgroundResource(R.color.default_background)
                binding.image.isVisible = true
                binding.constraintLayout.isVisible = true
                // The image slides in over 600 ms and the card over 800 ms, so the card lands
                // after the image.
                YoYo.with(Techniques.SlideInUp).duration(600).playOn(binding.image)
                YoYo.with(Techniques.SlideInUp).duration(800).playOn(binding.constraintLayout)
            }
        }

        binding.goToDetails.setOnClickListener {
            // Disabling close keeps its exit animation from pressing back again after this screen
            // has already been popped.
            binding.close.isEnabled = false
            // This screen is popped before navigating, so pressing back on the details screen
            // skips it.
            mainNav.popBackStack()
            mainNav.navigate(R.id.shipmentDetailsFragment, ShipmentDetailsFragmentArgs.Builder(shipmentId).build().toBundle(), NavOptions.Builder().setLaunchSingleTop(true).setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).
            setPopEnterAnim(R.anim.nav_default_pop_enter_anim).setPopExitAnim(R.anim.nav_default_pop_exit_anim).build())
        }
        viewModel.shipment.observe(viewLifecycleOwner) { it: ShipmentDetailsModel ->
            binding.companyName.text = context?.getAnnotatedString(R.string.company_name_has_awarded, it.customerCompany?.name ?: "", it.refNum ?: "")
        }
        binding.close.setOnClickListener {
            it.isEnabled = false
            // runCatching drops any exception thrown while the exit animations are starting, so
            // the click handler does not crash.
            runCatching {
            YoYo.with(Techniques.FadeOut).duration(500).playOn(binding.image)
            // The views are hidden and back is pressed only when the slide-down ends, so the exit
            // animation plays out in full first.
            YoYo.with(Techniques.SlideOutDown).onEnd {
                binding.image.isVisible = false
                binding.constraintLayout.isVisible = false
                activity?.onBackPressed()
            }.duration(700).playOn(binding.constraintLayout)
            }
        }
        // Loading runs each time the view is created, so the shipment is fetched again whenever
        // the view is recreated.
        launch {
            viewModel.showShipment()
        }
    }

}
