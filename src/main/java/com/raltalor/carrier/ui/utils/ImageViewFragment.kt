/*
 * Shows a remote file, given by id, as an image through Glide, and when Glide cannot decode it,
 * treats the file as a PDF that can be downloaded and opened. onResume starts the load with a
 * spinning placeholder. onResourceReady recolors the screen and reveals a save action that hands
 * the file URL and a bearer token to the system DownloadManager. onLoadFailed switches to a PDF
 * panel whose two buttons both route through onClick, which either opens the local copy through
 * FileProvider or starts downloadPdf. downloadPdf may first request storage permission and
 * continue in onRequestPermissionsResult, then runs a WorkManager job whose LiveData drives the
 * progress button.
 */
package com.raltalor.carrier.ui.utils

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.getSystemService
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.transition.TransitionManager
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialContainerTransform
import com.raltalor.carrier.R
import com.raltalor.carrier.app.MainNavBindingFragment
import com.raltalor.carrier.app.Properties
import com.raltalor.carrier.databinding.FragmentImageViewBinding
import com.raltalor.carrier.di.GlideApp
import com.raltalor.carrier.domain.getEnvUrl
import com.raltalor.carrier.domain.getFileUrl
import com.raltalor.carrier.ui.main.chat.dialog.DownloadFileWorkManager
import com.raltalor.carrier.ui.main.chat.list.ConversationImageLoader
import com.raltalor.common.utils.color
import com.raltalor.common.utils.drawable
import com.raltalor.common.utils.getDp
import com.raltalor.common.utils.getDpInt
import com.raltalor.common.utils.lazyAndroid
import com.raltalor.common.utils.material.themeColor
import com.raltalor.common.utils.runDelayOnUiThread

import `in`.arunkumarsampath.transitionx.transition.common.ChangeColorBuilder
import `in`.arunkumarsampath.transitionx.transition.set.AutoTransitionBuilder
import `in`.arunkumarsampath.transitionx.transition.set.DefaultTransitionSetBuilder

import java.io.File

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

/**
 * The fragment is its own Glide listener and the click listener for both PDF buttons, so the load
 * result decides which UI and which actions appear.
 */
class ImageViewFragment : MainNavBindingFragment<FragmentImageViewBinding>(), RequestListener<Drawable>,
    View.OnClickListener {

    override val layout = R.layout.fragment_image_view

    private val properties: Properties by inject()

    /**
     * Built once per fragment instance and already spinning when Glide first shows it, with a 3 dp
     * stroke, a 20 dp radius and four cycling colors. onLoadFailed stops it; on success Glide
     * replaces it with the image.
     */
    val progress by lazyAndroid {
        CircularProgressDrawable(requireContext()).apply {
            strokeWidth = getDp(3)
            centerRadius = getDp(20)
            setColorSchemeColors(
                color(R.color.colorAccent),
                color(R.color.ivia_red),
                color(R.color.ivia_green),
                color(R.color.ivia_yellow)
            )
            start()
        }
    }

    /**
     * Parsed from the arguments bundle on every access; requireArguments throws if the fragment
     * was created without arguments.
     */
    private val args: ImageViewFragmentArgs
        get() {
            return ImageViewFragmentArgs.fromBundle(requireArguments())
        }

    private val fileId: String
        get() {
            return args.fileId
        }

    /**
     * The local name is always the id plus ".pdf", whatever the name argument says; for example,
     * id "abc" gives "abc.pdf". Every lookup of the downloaded copy uses this key.
     */
    private val fileName
        get() = "$fileId.pdf"

    /**
     * May be null; the save action then falls back to fileId for the Downloads file name.
     */
    private val name: String?
        get() {
            return args.name
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Container transform for the shared element coming in, with a transparent scrim and
        // containers painted in the theme surface color.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            drawingViewId = R.id.nav_main
            duration =
                resources.getInteger(R.integer.reply_motion_duration_small).toLong()
            scrimColor = Color.TRANSPARENT
            setAllContainerColors(requireContext().themeColor(R.attr.colorSurface))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Hidden until onResourceReady, so save is offered only for content Glide could display as
        // an image.
        binding.toolbar.menu.findItem(R.id.save).isVisible = false
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.save) {
                // DownloadManager performs the request itself, so the environment base URL plus
                // "fs/file/" plus the id is given in full and the JWT is attached as a header.
                val request =
                    DownloadManager.Request(Uri.parse(requireContext().getEnvUrl(R.string.ivia_url) + "fs/file/" + fileId))
                request.addRequestHeader("Authorization", "Bearer ${properties.jwtToken}")
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name ?: fileId)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setTitle(name)
                val manager =
                    requireContext().getSystemService<DownloadManager>()
                // If the service is unavailable, the call is skipped and nothing is enqueued.
                manager?.enqueue(request)
            }
            // Every menu click is reported as handled, not only save.
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume; with AUTOMATIC caching, a repeat load can be served from Glide's
        // caches instead of the network.
        GlideApp.with(binding.image)
            .load(properties.getFileUrl(fileId))
            .placeholder(progress)
            .listener(this)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.image)
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        progress.stop()
        // Clears the image view so the PDF panel is shown instead of a broken image.
        binding.image.setImageDrawable(null)
        // Loads a preview into the PDF icon, with the PDF download drawable as both its
        // placeholder and its error image.
        ConversationImageLoader.protectedPreviewImage(
            binding.pdfIcon,
            fileId,
            getDpInt(14),
            R.drawable.ic_download_pdf,
            R.drawable.ic_download_pdf
        )
        binding.pdfContainer.isVisible = true
        // Whether the local copy exists decides the panel state: exactly one of the progress and
        // open buttons is visible, and the note text matches.
        val file = DownloadFileWorkManager.getFile(requireContext(), fileName)
        binding.progressButton.isVisible = !file.exists()
        binding.openButton.isVisible = file.exists()
        binding.progressButton.setOnClickListener(this)
        binding.openButton.setOnClickListener(this)

        if (file.exists()) {
            binding.note.setText(R.string.file_already_downloaded)
        } else {
            binding.note.setText(R.string.it_is_a_pdf_file_do_you_want_to_download_it)
        }
        // Returning false lets Glide continue its default failure handling on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // The transition must begin before the backgrounds change so it records the old colors;
        // the color change of the container and toolbar then animates over 200 ms.
        TransitionManager.beginDelayedTransition(
            binding.cardView as ViewGroup,
            DefaultTransitionSetBuilder().apply {
                transition.addTransition(ChangeColorBuilder().apply {
                    transition.addTarget(binding.container)
                    transition.addTarget(binding.toolbar)
                }.transition)
                duration = 200L
            }.transition
        )
        binding.container.setBackgroundResource(R.color.ivia_black)
        binding.toolbar.setBackgroundResource(R.color.text_default)
        binding.toolbar.menu.findItem(R.id.save).isVisible = true
        binding.toolbar.navigationIcon = drawable(R.drawable.ic_cancel_white)
        // Returning false lets Glide set the drawable into the image view as usual.
        return false
    }

    companion object {
        /**
         * Request code that onRequestPermissionsResult matches to resume the PDF download.
         */
        private const val PERMISSION_CODE_WRITE_EXTERNAL_STORAGE = 42
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        results: IntArray
    ) {
        when (requestCode) {
            PERMISSION_CODE_WRITE_EXTERNAL_STORAGE -> {
                // Only one permission is requested, so only the first result is checked; an empty
                // result array, as after a cancelled dialog, counts as denied.
                if (results.isNotEmpty() && results[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadPdf()
                } else {
                    view?.let {
                        // The snackbar text is allowed two lines so the longer message is not cut
                        // to one.
                        Snackbar.make(it, getString(R.string.approve_permissions_for_download), Snackbar.LENGTH_LONG)
                            .apply {
                                (view.findViewById<View>(com.raltalor.common.R.id.snackbar_text) as TextView).maxLines = 2
                                show()
                            }
                    }
                }
            }
        }
    }

    private fun isStoragePermissionGranted(): Boolean {
        // Below API 23, permissions are granted at install, so this returns true without checking.
        // When a request is needed, it returns false and the flow resumes asynchronously through
        // onRequestPermissionsResult, which calls downloadPdf again.
        return if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(
                requireContext(),
                WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(WRITE_EXTERNAL_STORAGE), PERMISSION_CODE_WRITE_EXTERNAL_STORAGE
            )
            false
        } else true
    }

    private fun downloadPdf() {
        if (!isStoragePermissionGranted()) {
            return
        }
        // Checked again because the file may already be there, for example after a permission
        // round trip.
        val file = DownloadFileWorkManager.getFile(requireContext(), fileName)
        if (!file.exists()) {
            val workManager = WorkManager.getInstance(requireContext())
            // The worker is held until a network connection is available.
            val constraints = Constraints
                .Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // The worker receives the same fileName that getFile later uses, so the finished file
            // is found by the existence checks.
            val data = Data.Builder()
                .put("FILE_ID", fileId)
                .put("FILE_NAME", fileName)
                .build()
            val request = OneTimeWorkRequest.Builder(DownloadFileWorkManager::class.java)
                .setInputData(data)
                .setConstraints(constraints)
                .build()
            workManager.enqueue(request)
            binding.progressButton.startLoader()
            // Short progress animation while the download worker starts
            launch {
                // Runs 33 steps about 5 ms apart, setting progress to 0, 3, and so on up to 96,
                // for about 165 ms; it is not tied to bytes received.
                repeat(33) {
                    delay(5)
                    binding.progressButton.setProgress(it * 3)
                }
            }
            // Bound to the view lifecycle, so the observer is removed with the view; it fires on
            // each state change of this one request.
            workManager.getWorkInfoByIdLiveData(request.id).observe(viewLifecycleOwner, Observer { info ->
                if (info == null) return@Observer

                if (info.state == WorkInfo.State.FAILED) {
                    binding.progressButton.reset()
                    view?.let {
                        // The worker's failure text is read from the output key "Fail".
                        val fail = info.outputData.getString("Fail")
                        Snackbar.make(it, fail!!, Snackbar.LENGTH_LONG).apply {
                            (view.findViewById<View>(com.raltalor.common.R.id.snackbar_text) as TextView).maxLines = 2
                            show()
                        }
                    }
                } else if (info.state == WorkInfo.State.SUCCEEDED) {
                    binding.progressButton.setProgress(100)
                    binding.progressButton.stopLoader()
                    binding.note.setText(R.string.file_already_downloaded)
                    // After a one second pause, the progress button is animated out and the open
                    // button in.
                    runDelayOnUiThread(1000) {
                        TransitionManager.beginDelayedTransition(
                            binding.root as ViewGroup,
                            AutoTransitionBuilder().apply {
                                transition.addTarget(binding.progressButton)
                                transition.addTarget(binding.openButton)
                            }.transition
                        )
                        binding.progressButton.isVisible = false
                        binding.openButton.isVisible = true
                    }
                } else if (info.state.isFinished) {
                    binding.progressButton.stopLoader()
                }
            })
        } else {
            // A copy already exists, so it is opened without downloading again.
            val mPath = file.absolutePath
            openPdf(mPath)
        }
    }

    private fun openPdf(mPath: String) {
        val file = File(mPath)
        // The authority is the package name plus ".provider" and must match a FileProvider the app
        // declares; getUriForFile throws IllegalArgumentException if the file's path is not
        // covered by it.
        val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file)
        val type = requireContext().contentResolver.getType(uri)
        val activityIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent().apply {
                action = Intent.ACTION_VIEW
                setDataAndType(uri, type)
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
        } else {
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(Uri.fromFile(file), "application/pdf")
            }.let {
                Intent.createChooser(it, "Open File").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        try {
            startActivity(activityIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            view?.let {
                Snackbar.make(it, "No Application Available to View PDF", Snackbar.LENGTH_LONG).apply {
                    (view.findViewById<View>(com.raltalor.common.R.id.snackbar_text) as TextView).maxLines = 2
                    show()
                }
            }
        }
    }

    /**
     * Both PDF buttons land here; the file is checked again at click time, so a finished download
     * opens and a missing file starts downloading.
     */
    override fun onClick(v: View?) {
        val file = DownloadFileWorkManager.getFile(requireContext(), fileName)
        if (file.exists()) {
            val mPath = file.absolutePath
            openPdf(mPath)
        } else downloadPdf()
    }
}
