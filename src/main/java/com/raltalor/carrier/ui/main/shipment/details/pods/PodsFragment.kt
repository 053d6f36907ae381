/*
 * A screen that loads a shipment's PODs through PodsViewModel, lets the user attach images or PDFs
 * to an item, and saves edits from the toolbar. The view model drives the UI through LiveData:
 * hasChanges toggles the save item and the back-press guard, addFile opens the upload sheet,
 * openDocument navigates to the image view, and saved closes the screen. Picked files come back
 * through onActivityResult. Pix images go to a preview activity first, and the confirmed images or
 * a chosen PDF are uploaded with uploadNewFile against the item held in fileUploadData. That field
 * must be set, by openChooseFileSheet or restored in onCreate, before any picker result arrives.
 */
package com.raltalor.carrier.ui.main.shipment.details.pods

import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.daldezo.bottomsheets.ktx.showActionPickerBottomSheet
import com.daldezo.bottomsheets.sheets.ActionPickerBottomSheet
import com.daldezo.bottomsheets.sheets.config.Config
import com.daldezo.bottomsheets.sheets.listeners.OnItemSelectedListener
import com.daldezo.bottomsheets.sheets.model.Option
import com.fxn.pix.Options
import com.fxn.pix.Pix
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.transition.MaterialSharedAxis
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.databinding.FragmentPodsBinding
import com.raltalor.chat.preview.ImagesPreviewActivity
import com.raltalor.common.ui.dialog.SuccessDisappearsDialog
import com.raltalor.common.utils.findAllByType
import com.raltalor.common.utils.hideSoftKeyboard
import com.raltalor.common.utils.scanFiles
import com.raltalor.common.utils.showWithRoundedCorners
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PodsFragment : MainNavBindingFragment<FragmentPodsBinding>() {
  override val layout: Int = R.layout.fragment_pods
  /**
   * The factory builds the view model from the shipment id and trip details in the navigation
   * arguments, so both must be present in the bundle.
   */
  val viewModel: PodsViewModel by viewModels {
    PodsViewModel.Factory(
      args.shipmentId,
      args.tripDetails,
    )
  }
  /**
   * Kept so onDetach can dismiss the sheet if it is still showing.
   */
  private var sheet: ActionPickerBottomSheet? = null
  /**
   * The item an upload belongs to: its detailsId tags uploaded files and its sizeLeft caps how
   * many images can be picked.
   */
  var fileUploadData: PodItemViewModel.AddFile? = null
  private val args: PodsFragmentArgs
    get() = PodsFragmentArgs.fromBundle(requireArguments())
  /**
   * Starts disabled and is enabled only while hasChanges is true. Choosing leave disables it
   * before dispatching back again; otherwise the same callback would catch that press and show the
   * dialog once more.
   */
  private val onBackPressedCallback = object : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
      view?.hideSoftKeyboard()
      AlertDialog.Builder(requireContext())
        .setTitle(R.string.leave_screen)
        .setMessage(R.string.unsaved_changes_will_lost)
        .setPositiveButton(R.string.stay) { dialog, _ -> dialog.dismiss() }
        .setNegativeButton(R.string.leave) { _, _ ->
          isEnabled = false
          activity?.onBackPressed()
        }
        .showWithRoundedCorners()
    }
  }

  /**
   * Request codes tell the results apart in onActivityResult.
   */
  companion object {
    private const val PERMISSION_CODE_WRITE_EXTERNAL_STORAGE = 42
    private const val REQUEST_CODE_IMAGE = 35
    private const val REQUEST_PREVIEW_CONFIRM = 36
    private const val REQUEST_DOCUMENT = 37
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs once per view model, so neither a rebuilt view nor a fragment rebuilt on rotation reloads
    // the PODs over the rows that show and their unsaved changes.
    if (viewModel.currentPods == null) launch { viewModel.getPODs() }
    // A fragment rebuilt while a picker is open takes the item of the pending upload back from the
    // view model.
    fileUploadData = viewModel.addFile.value
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    enterTransition = MaterialSharedAxis(
      MaterialSharedAxis.Z,
      true
    ).apply {
      duration =
        resources.getInteger(R.integer.reply_motion_duration_large).toLong()
    }
    returnTransition = MaterialSharedAxis(
      MaterialSharedAxis.Z,
      /* forward= */ false
    ).apply {
      duration =
        resources.getInteger(R.integer.reply_motion_duration_large).toLong()
    }
    // The binding observes LiveData through the view's lifecycle, so updates stop when the view is
    // destroyed, not the fragment.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.lifecycle = viewLifecycleOwner
    binding.viewModel = viewModel
    // A single flag drives both the save action and the unsaved-changes guard, so they stay in
    // step.
    viewModel.hasChanges.observe(viewLifecycleOwner) { hasChanges ->
      onBackPressedCallback.isEnabled = hasChanges
      binding.toolbar.menu.findItem(R.id.save).isVisible = hasChanges
    }
    viewModel.progressEvent.observe(viewLifecycleOwner) { visible ->
      binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }
    // The listener returns true for every item, so each menu click counts as handled.
    binding.toolbar.setOnMenuItemClickListener { menuItem ->
      if (menuItem.itemId == R.id.save) {
        var hasError = false
        view.hideSoftKeyboard()
        // Every TextInputLayout under the view is checked, and any null or blank text sets
        // hasError. For example, one empty field out of three blocks savePODs entirely.
        view.findAllByType(TextInputLayout::class) { layout ->
          layout.editText?.setText(layout.editText?.text)

          if (layout.editText?.text.isNullOrBlank()) {
            hasError = true
          }
        }
        if (!hasError) {
          launch { viewModel.savePODs() }
        }
      }
      true
    }
    requireActivity().onBackPressedDispatcher.addCallback(
      viewLifecycleOwner,
      onBackPressedCallback
    )
    // Error snackbars allow two lines of text, so longer messages are not cut to one.
    viewModel.error.observe(viewLifecycleOwner) {
      val snackBar = Snackbar.make(view, it, Snackbar.LENGTH_LONG)
      snackBar.view.findViewById<TextView>(R.id.snackbar_text).maxLines = 2
      snackBar.show()
    }
    // The dialog is shown on the activity's fragment manager, so it stays visible after this
    // fragment is popped.
    viewModel.saved.observe(viewLifecycleOwner) {
      mainNav.popBackStack()
      SuccessDisappearsDialog.create(R.string.saved).show(requireActivity().supportFragmentManager, null)
    }
    viewModel.openDocument.observe(viewLifecycleOwner) { pair ->
      val (imageView, document) = pair

      // A document with no fileId does nothing, because the image view needs an id to load.
      document.fileId?.let { fileId ->
        val extras = FragmentNavigatorExtras(
          imageView to getString(R.string.image_view_transition_name)
        )

        mainNav.navigate(
          PodsFragmentDirections.actionUnloadedInfoFragmentToImageViewFragment(
            fileId,
            document.fileName,
          ), extras
        )
      }
    }
    viewModel.addFile.observe(viewLifecycleOwner) {
      openChooseFileSheet(it)
    }
  }

  /**
   * Stores the item before showing the sheet, so later results know where uploads go. Option ids 0
   * and 1 come back as Long, which is why the when branches match 0L and 1L.
   */
  private fun openChooseFileSheet(addFile: PodItemViewModel.AddFile) {
    fileUploadData = addFile
    val options = listOf(
      Option()
        .setTitle(getString(R.string.image))
        .setId(0)
        .setIconId(R.drawable.ic_photo),
      Option()
        .setTitle(getString(R.string.pdf))
        .setId(1)
        .setIconId(R.drawable.ic_document)
    )
    val config = Config.Builder(context!!)
      .title(getString(R.string.upload))
      .build()
    sheet = showActionPickerBottomSheet(
      options,
      config,
      OnItemSelectedListener<Option> {
        when (it.id) {
          0L -> {
            // The picker's count is the item's sizeLeft, so with sizeLeft 3 at most three images
            // can be chosen.
            Pix.start(this, Options.init().setCount(addFile.sizeLeft).setRequestCode(REQUEST_CODE_IMAGE))
          }
          1L -> {
            // The broad type plus EXTRA_MIME_TYPES limits the picker to PDFs, and only one file
            // can be selected.
            val intent = Intent().apply {
              action = Intent.ACTION_GET_CONTENT
              addCategory(Intent.CATEGORY_OPENABLE)
              type = "*/*"
              putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf"))
              flags =  Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
              putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            }
            // On a device with no app for GET_CONTENT, a snackbar is shown instead of crashing.
            try {
              startActivityForResult(intent, REQUEST_DOCUMENT)
            } catch (e: ActivityNotFoundException) {
              view?.let { view ->
                Snackbar.make(
                  view,
                  getString(R.string.please_install_a_file_manager),
                  Snackbar.LENGTH_LONG
                ).also { snackbar ->
                  snackbar.view.findViewById<TextView>(R.id.snackbar_text).maxLines = 2
                }.show()
              }
            }
          }
        }
      }
    )
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    // On a grant, the image picker starts again with the same sizeLeft limit. An empty result, as
    // from a cancelled request, or a denial shows a snackbar instead.
    if (requestCode == 9921) {
      if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        Pix.start(this, Options.init().setCount(fileUploadData!!.sizeLeft).setRequestCode(REQUEST_CODE_IMAGE))
      } else {
        view?.let { view ->
          Snackbar.make(
            view,
            getString(R.string.approve_permissions_to_open_image_picker),
            Snackbar.LENGTH_LONG
          ).also { snackbar ->
            snackbar.view.findViewById<TextView>(R.id.snackbar_text).maxLines = 2
          }.show()
        }
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Cancelled or empty results skip every branch but are still passed to super below.
    if (data != null && resultCode == RESULT_OK) {
      when (requestCode) {
        REQUEST_CODE_IMAGE -> {
          val images = data.getStringArrayListExtra(Pix.IMAGE_RESULTS)
          // The picked images are scanned first, then sent to the preview starting at index 0 with
          // the same sizeLeft limit.
          scanFiles(images)
          ImagesPreviewActivity.startActivity(
            this,
            images!!.toList(),
            0,
            REQUEST_PREVIEW_CONFIRM,
            fileUploadData!!.sizeLeft
          )
        }

        REQUEST_PREVIEW_CONFIRM -> {
          // The preview returns the confirmed paths under this key. A null or empty list uploads
          // nothing.
          val images = data.getStringArrayListExtra("com.raltalor:ImageItems")?.map { File(it) }

          if (images != null) {
            if (images.isEmpty()) {
              return
            }
            // One async per file runs the uploads side by side. They run in GlobalScope, so they
            // are not tied to the fragment's lifecycle.
            GlobalScope.launch {
              images.map {
                async {
                  viewModel.uploadNewFile(fileUploadData!!.detailsId, it)
                }
              }
            }
          }
        }
        REQUEST_DOCUMENT -> {
          // The name comes from the provider's _display_name column. If it is missing, the uri's
          // last path segment is used, and failing that an empty string.
          data.data?.let { uri ->
            val fileName = requireContext().contentResolver.query(uri, null, null, null, null)?.use {
              val nameIndex = it.getColumnIndex("_display_name")
              if (nameIndex >= 0 && it.moveToFirst()) it.getString(nameIndex) else null
            }
            // The resolver is taken here, while the fragment is attached, so the coroutine never
            // needs to call requireContext.
            val resolver = requireContext().contentResolver
            GlobalScope.launch {
              delay(500)
              // use closes the stream once uploadNewFile returns. A null stream skips the upload.
              resolver.openInputStream(uri)?.use {
                viewModel.uploadNewFile(fileUploadData!!.detailsId, it, fileName ?: uri.lastPathSegment.orEmpty())
              }
            }
          }
        }
      }
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onDetach() {
    // Dismisses the sheet if it is still open, so it does not outlive the fragment that handles
    // its choices.
    sheet?.dismiss()
    super.onDetach()
  }
}
