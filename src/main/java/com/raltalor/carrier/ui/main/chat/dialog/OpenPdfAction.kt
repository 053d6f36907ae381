/*
 * Click handler that opens a PDF whose path a WorkManager job stored in its output data under the
 * "Path" key.
 */
package com.raltalor.carrier.ui.main.chat.dialog

import android.view.View

import androidx.work.WorkInfo

internal class OpenPdfAction(
    private val fragment: DialogFragment,
    private val workInfo: WorkInfo
) : ((View) -> Unit) {
    override fun invoke(it: View) {
        val path = workInfo.outputData.getString("Path")
        // The !! throws NullPointerException if the output data holds no "Path" string.
        fragment.openPdf(path!!)
    }
}
