/*
 * Shows a shipment's cargo details through a data-bound layout, with a view model built from the
 * navigation arguments. The screen animates in with a container transform and a Z-axis shared-axis
 * motion. Its buttons and view-model events drive three flows: releasing the unit after a
 * confirmation dialog, which then shows a success dialog and leaves the screen; showing errors in
 * a snackbar; and opening an attached document in an image viewer.
 */
package com.raltalor.carrier.ui.main.shipment.details.bol

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialSharedAxis
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.databinding.FragmentCargoDetailsBinding
import com.raltalor.common.ui.dialog.SuccessDisappearsDialog
import com.raltalor.common.utils.alertDialogWithIcon
import com.raltalor.common.utils.setNegativeButtonWithoutAction
import com.raltalor.common.utils.showWithRoundedCorners
import com.raltalor.common.utils.material.themeColor
import kotlinx.coroutines.launch

class CargoDetailsFragment : MainNavBindingFragment<FragmentCargoDetailsBinding>() {

    override val layout: Int
        get() = R.layout.fragment_cargo_details

    /**
     * The arguments are parsed again from the fragment's bundle on every access, and
     * requireArguments throws if the fragment was created without arguments.
     */
    private val args: CargoDetailsFragmentArgs
        get() = CargoDetailsFragmentArgs.fromBundle(requireArguments())

    /**
     * The factory runs only when the view model is first created for this fragment, so the
     * arguments are read then and not again.
     */
    val viewModel: CargoDetailsViewModel by viewModels {
        CargoDetailsViewModel.Factory(
            shipmentId = args.shipmentId,
            tripDetail = args.tripDetails,
            dimensionUnit = args.dimensionUnit,
            weightUnit = args.weightUnit,
            isLastChild = args.isLastChild
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Drawing inside nav_main with a transparent scrim and surface-colored containers lets the
        // shared element grow over the rest of the screen without darkening it.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            drawingViewId = R.id.nav_main
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
            scrimColor = Color.TRANSPARENT
            setAllContainerColors(requireContext().themeColor(R.attr.colorSurface))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A forward Z motion is used on entry and a backward one on return. Both use the same
        // large motion duration as the shared-element transform.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }

        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }

        // Binding to the view lifecycle lets LiveData-backed expressions in the layout update, and
        // stops updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // release is called only from the positive button, inside a coroutine started with launch.
        // Cancel just closes the dialog.
        binding.releaseUnit.setOnClickListener {
            alertDialogWithIcon(
                R.drawable.ic_alert_triangle_small_yellow,
                R.string.are_you_sure_release_unit
            )
                .setMessage(R.string.release_unit_description)
                .setPositiveButton(R.string.release) { _, _ -> launch { viewModel.release() } }
                .setNegativeButtonWithoutAction(R.string.cancel_)
                .showWithRoundedCorners()
        }

        // The success dialog goes on the activity's fragment manager so it outlives this fragment,
        // which the back press then removes.
        viewModel.released.observe(viewLifecycleOwner) {
            SuccessDisappearsDialog.create(R.string.released)
                .show(requireActivity().supportFragmentManager, SuccessDisappearsDialog::class.java.name)
            activity?.onBackPressed()
        }

        // The snackbar text is limited to two lines so longer error messages are not cut to the
        // default single line.
        viewModel.error.observe(viewLifecycleOwner) { message ->
            getView()?.let { view ->
                Snackbar.make(view, message, Snackbar.LENGTH_LONG).also { snackbar ->
                    val snackbarTextView =
                        snackbar.view.findViewById<View>(com.raltalor.common.R.id.snackbar_text) as TextView
                    snackbarTextView.maxLines = 2
                }
                    .show()
            }
        }
        // Each event pairs the tapped view with its document. Navigation happens only when the
        // document has a fileId, and the tapped view is passed as the shared element under the
        // image view transition name.
        viewModel.openFile.observe(viewLifecycleOwner) {
            val view = it.first
            val document = it.second
            val fileId = document.fileId
            if (fileId != null) {
                val testName = getString(R.string.image_view_transition_name)
                val extras = FragmentNavigatorExtras(view to testName)
                mainNav.navigate(
                    CargoDetailsFragmentDirections.actionCargoDetailsFragmentToImageViewFragment(
                        fileId,
                        document.fileName
                    ),
                    extras
                )
            }
        }
    }
}
