/*
 * Lets the user review and edit the rate confirmation documents of one shipment, using a
 * RateConfirmationViewModel keyed by the shipment id from the navigation arguments. The view model
 * drives the screen through LiveData. hasChanges shows the save item and arms a back-press guard.
 * addNewFile opens an image-or-PDF picker sheet, openFile navigates to an image viewer, and saved
 * pops back and shows a success dialog. Images go from the Pix picker to a preview activity, and
 * the confirmed files are uploaded. A PDF is read from its content URI and uploaded as a stream.
 * leftSize carries the remaining upload count from the sheet into the permission and result
 * callbacks.
 */
package com.raltalor.carrier.ui.main.shipment.rc

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.daldezo.bottomsheets.ktx.assertAttachedToContext
import com.daldezo.bottomsheets.ktx.showActionPickerBottomSheet
import com.daldezo.bottomsheets.sheets.ActionPickerBottomSheet
import com.daldezo.bottomsheets.sheets.config.ActionPickerConfigBuilder
import com.daldezo.bottomsheets.sheets.config.Config
import com.daldezo.bottomsheets.sheets.model.Option
import com.fxn.pix.Options
import com.fxn.pix.Pix
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialSharedAxis
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.databinding.FragmentRateConfirmationBinding
import com.raltalor.carrier.ui.main.shipment.ShipmentIdViewModelFactory
import com.raltalor.chat.preview.ImagesPreviewActivity
import com.raltalor.common.ui.dialog.SuccessDisappearsDialog
import com.raltalor.common.utils.hideSoftKeyboard
import com.raltalor.common.utils.scanFiles
import com.raltalor.common.utils.showWithRoundedCorners
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

class RateConfirmationFragment : MainNavBindingFragment<FragmentRateConfirmationBinding>() {
    companion object {
        /**
         * Request codes that onActivityResult uses to tell the image picker, preview and document
         * results apart.
         */
        private const val REQUEST_CODE_IMAGE = 35
        private const val PERMISSION_CODE_WRITE_EXTERNAL_STORAGE = 42
        private const val REQUEST_PREVIEW_CONFIRM = 36
        private const val REQUEST_DOCUMENT = 37
    }

    override val layout: Int
        get() = R.layout.fragment_rate_confirmation

    /**
     * Parsed again from the arguments bundle on every access; requireArguments throws if the
     * fragment has no arguments.
     */
    private val args
        get() = RateConfirmationFragmentArgs.fromBundle(requireArguments())

    private val shipmentId: Long
        get() = args.id

    /**
     * The factory lambda runs on first access, so the navigation arguments must already be set by
     * then.
     */
    internal val rateConfirmationViewModel: RateConfirmationViewModel by viewModels {
        ShipmentIdViewModelFactory(shipmentId)
    }

    /**
     * Number of files the user may still pick. openChooseFileSheet sets it, and it is read again
     * after a permission grant and when starting the preview, where the sheet's own leftCount is
     * out of reach.
     */
    private var leftSize = 1

    /**
     * Reference to the picker sheet on screen, kept so it can be dismissed when the upload limit
     * is hit or the fragment detaches.
     */
    private var sheet: ActionPickerBottomSheet? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Enter and return use the same Z-axis motion in opposite directions with equal durations.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }

        binding.run {
            viewModel = rateConfirmationViewModel
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            toolbar.setOnMenuItemClickListener {
                if (it.itemId == R.id.save) {
                    launch {
                        rateConfirmationViewModel.saveRC()
                    }
                }
                // Every menu click is reported as handled, including items other than save.
                true
            }
        }

        // Bound to the view lifecycle so the callback goes away with the view. It starts disabled,
        // so back behaves normally until hasChanges turns it on.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        rateConfirmationViewModel.hasChanges.observe(viewLifecycleOwner) { hasChanges ->
            onBackPressedCallback.isEnabled = hasChanges
            binding.toolbar.menu.findItem(R.id.save).isVisible = hasChanges
        }

        rateConfirmationViewModel.error.observe(viewLifecycleOwner) {
            Snackbar.make(view, it, Snackbar.LENGTH_LONG).apply {
                // Lets long error messages wrap to two lines instead of being cut off at one.
                this.view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2
            }.show()
        }

        rateConfirmationViewModel.maxUpload.observe(viewLifecycleOwner) { maxUpload ->
            if (maxUpload) {
                // Once the upload limit is reached, an open picker sheet is closed so no further
                // picks can start.
                sheet?.dismiss()
            }
        }

        rateConfirmationViewModel.saved.observe(viewLifecycleOwner) {
            // Pops first, then shows the dialog on the activity's fragment manager so it stays
            // visible after this fragment leaves.
            mainNav.popBackStack()
            SuccessDisappearsDialog.create(R.string.saved).show(
                requireActivity().supportFragmentManager,
                null
            )
        }

        rateConfirmationViewModel.addNewFile.observe(viewLifecycleOwner) { leftCount ->
            openChooseFileSheet(leftCount)
        }

        rateConfirmationViewModel.openFile.observe(viewLifecycleOwner) {
            // The tapped view is the shared-element source for the transition into the image
            // viewer. Documents without a fileId are ignored.
            val (view, document) = it
            document.fileId?.let { id ->
                val transitionName = getString(R.string.image_view_transition_name)
                val extras = FragmentNavigatorExtras(view to transitionName)
                mainNav.navigate(
                    RateConfirmationFragmentDirections.actionRateConfirmationFragmentToImageViewFragment(
                        id,
                        document.fileName,
                    ),
                    extras
                )
            }
        }
    }

    /**
     * Offers two options, id 0 for image and id 1 for PDF. Images open Pix capped at leftCount
     * picks. PDFs go through a single-selection GET_CONTENT chooser.
     */
    private fun openChooseFileSheet(leftCount: Int) {
        leftSize = leftCount

        val actions = listOf(
            Option().setTitle(getString(R.string.image)).setId(0L).setIconId(R.drawable.ic_photo),
            Option().setTitle(getString(R.string.pdf)).setId(1L).setIconId(R.drawable.ic_document),
        )

        assertAttachedToContext()
        val builder = Config.Builder(context!!)

        sheet = showActionPickerBottomSheet(
            actions,
            builder.apply {
                title(getString(R.string.upload))
            }.build(),
            {
                if (it.id == 0L) {
                    Pix.start(this, Options.init().setCount(leftCount).setRequestCode(REQUEST_CODE_IMAGE))
                } else if (it.id == 1L) {
                    var photoIntent = Intent().apply {
                        action = Intent.ACTION_GET_CONTENT
                        addCategory(Intent.CATEGORY_OPENABLE)
                        // The broad type combined with EXTRA_MIME_TYPES lets the chooser open
                        // while limiting the offered files to PDFs.
                        type = "*/*"
                        putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf"))
                        flags = Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                    }
                    try {
                        startActivityForResult(photoIntent, REQUEST_DOCUMENT)
                    } catch (e: ActivityNotFoundException) {
                        // If no app can handle GET_CONTENT, a snackbar asks for a file manager
                        // instead of crashing.
                        view?.let {
                            Snackbar.make(
                                it,
                                getString(R.string.please_install_a_file_manager),
                                Snackbar.LENGTH_LONG
                            ).apply {
                                view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2
                            }.show()
                        }
                    }
                }
            }
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Permission request code used by the Pix image picker
        if (requestCode == 9921) {
            // The picker is restarted with the saved leftSize after the grant. A denial or an
            // empty result array, as when the request is cancelled, shows a hint instead.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Pix.start(this, Options.init().setCount(leftSize).setRequestCode(REQUEST_CODE_IMAGE))
            } else {
                view?.let {
                    Snackbar.make(
                        it,
                        getString(R.string.approve_permissions_to_open_image_picker),
                        Snackbar.LENGTH_LONG
                    ).apply {
                        view.findViewById<TextView>(com.raltalor.common.R.id.snackbar_text).maxLines = 2
                    }.show()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results and results without an Intent are ignored for every request code.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_IMAGE -> {
                val returnValue = data.getStringArrayListExtra(Pix.IMAGE_RESULTS)
                if (returnValue.isNullOrEmpty()) return
                // The picked paths are scanned, then shown in a preview starting at the first
                // image. The preview's result comes back under REQUEST_PREVIEW_CONFIRM, still
                // limited to leftSize.
                scanFiles(returnValue)
                ImagesPreviewActivity.startActivity(
                    this,
                    returnValue.toList(),
                    0,
                    REQUEST_PREVIEW_CONFIRM,
                    leftSize,
                )
            }
            REQUEST_PREVIEW_CONFIRM -> {
                // The preview returns the confirmed paths under this key. A missing extra or an
                // empty list ends handling with no upload.
                val files = data.getStringArrayListExtra("com.raltalor:ImageItems")?.map { File(it) } ?: return
                if (files.isEmpty()) return
                // Each file gets its own async, so uploads run concurrently in GlobalScope, not
                // tied to this fragment. The Deferred results are never awaited.
                GlobalScope.launch {
                    files.map { file ->
                        async {
                            rateConfirmationViewModel.uploadNewFile(file)
                        }
                    }
                }
            }
            REQUEST_DOCUMENT -> {
                val uri = data.data ?: return
                val resolver = requireContext().contentResolver
                // fileName stays null when there is no cursor, no DISPLAY_NAME column or no row.
                // The upload then falls back to the URI's last segment, for example "42" for a URI
                // ending in /document/42, or to an empty string.
                val returnCursor = resolver.query(uri, null, null, null, null)
                var fileName: String? = null
                returnCursor?.use { cursor ->
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (nameIndex >= 0 && cursor.moveToFirst()) {
                        fileName = cursor.getString(nameIndex)
                    }
                }

                GlobalScope.launch {
                    delay(500L)

                    // If the resolver cannot open the URI, the coroutine ends without uploading.
                    // use closes the stream once uploadNewFile returns.
                    val stream = resolver.openInputStream(uri) ?: return@launch
                    stream.use { rateConfirmationViewModel.uploadNewFile(it, fileName ?: uri.lastPathSegment.orEmpty()) }
                }
            }
        }
    }

    override fun onDetach() {
        // Dismisses any open sheet so it does not outlive the fragment.
        sheet?.dismiss()
        super.onDetach()
    }

    /**
     * Intercepts back only while there are unsaved changes. It hides the keyboard and asks whether
     * to stay or leave.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            view?.let { it.hideSoftKeyboard() }
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.leave_screen)
                .setMessage(R.string.unsaved_changes_will_lost)
                .setPositiveButton(R.string.stay) { dialog, _ ->
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.leave) { _, _ ->
                    this.isEnabled = false
                    // The callback disables itself first, so this repeated back press reaches the
                    // default handling instead of reopening the dialog.
                    activity?.onBackPressed()
                }.showWithRoundedCorners()
        }
    }
}
