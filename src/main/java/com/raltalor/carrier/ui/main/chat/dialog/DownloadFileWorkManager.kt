/*
 * Downloads one file by id from the environment's file service into the public Downloads directory
 * as a WorkManager coroutine worker. Callers pass FILE_ID and FILE_NAME in the input data. doWork
 * builds the URL, adds a bearer token from the injected AppProperties and streams the response
 * body to disk in 4 KB chunks, publishing percentage progress under PROGRESS. It returns the
 * absolute path under RESULT_FILE_PATH on success, or a localized message under FAIL. The
 * companion's getFile resolves the target file and rejects names whose canonical path leaves
 * Downloads.
 */
package com.raltalor.carrier.ui.main.chat.dialog

import android.content.Context
import android.os.Environment
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.getEnvUrl
import com.raltalor.common.property.AppProperties
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class DownloadFileWorkManager(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {

    private val properties: AppProperties by inject()

    override suspend fun doWork(): Result {
        var url: URL?
        var connection: HttpURLConnection? = null

        val fileId = inputData.getString(FILE_ID)
        Timber.d("File id $fileId")
        val name = inputData.getString(FILE_NAME)
        try {
            // A missing FILE_NAME makes name!! throw, and an escaping name makes getFile throw;
            // either way the catch below returns a failure before any connection is opened.
            val destinationFile = getFile(applicationContext, name!!)
            url =
                URL("${applicationContext.getEnvUrl(R.string.ivia_url)}fs/file/$fileId")
            connection = url.openConnection() as HttpURLConnection
            connection.setRequestProperty(
                "Authorization",
                "Bearer ${properties.jwtToken}"
            )
            connection.connect()

            val statusCode = connection.responseCode
            // Only status 200 counts as success; every other code, including other 2xx codes,
            // returns the FAIL message.
            if (statusCode == HttpURLConnection.HTTP_OK) {
                // contentLength is -1 when the server sends no length, so the check in the loop
                // skips progress in that case.
                val lengthOfFile = connection.contentLength
                connection.inputStream.use { stream ->
                    FileOutputStream(destinationFile).use { fos ->
                        val buffer = ByteArray(4096)
                        var total: Long = 0
                        var count = -1
                        while (stream.read(buffer)
                                .also { count = it } != -1) {
                            total += count
                            // Progress is only reported when the server sends a content length
                            if (lengthOfFile > 0) {
                                // The division is done in Long before converting, so progress is
                                // always a whole percent, e.g. 1500 of 4096 bytes gives 150000 /
                                // 4096 = 36.
                                val percentage: Float = ((total * 100) / lengthOfFile).toFloat()
                                val result = Data.Builder()
                                    .put(PROGRESS, percentage.toInt())
                                    .build()
                                setProgress(result)
                            }
                            // Only count bytes are written because the final read may fill the
                            // buffer partially.
                            fos.write(buffer, 0, count)
                        }
                    }
                }
                val outputData = Data.Builder()
                    .put(RESULT_FILE_PATH, destinationFile.absolutePath)
                    .build()
                return Result.success(outputData)
            } else {
                val result = Data.Builder()
                    .put(FAIL,
                        applicationContext.getString(R.string.something_went_wrong)
                    )
                    .build()
                return Result.failure(result)
            }
        } catch (e: Exception) {
            // Any exception, including an I/O error partway through the stream, ends here and
            // becomes the same FAIL message as a bad status.
            e.printStackTrace()
            val result = Data.Builder()
                .put(FAIL,
                    applicationContext.getString(R.string.something_went_wrong)
                )
                .build()
            return Result.failure(result)
        } finally {
            // Runs on every exit path, including the early returns inside the try.
            connection?.disconnect()
        }
    }

    companion object {

        const val FILE_ID = "FILE_ID"
        const val FILE_NAME = "FILE_NAME"
        const val RESULT_FILE_PATH = "Path"
        const val PROGRESS = "Progress"
        const val FAIL = "Fail"

        fun getFile(context: Context, fileName: String): File {
            val downloadsDirectory = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

            val file = File(downloadsDirectory, fileName)
            // Both paths are canonicalized so that ".." segments and symlinks are resolved before
            // they are compared.
            val basePath = downloadsDirectory.canonicalPath
            val filePath = file.canonicalPath
            // The appended separator stops a sibling such as a "Downloads2" directory from passing
            // the prefix test; a name like "../x" resolves beside Downloads and is rejected.
            if (!filePath.startsWith(basePath + File.separator)) {
                throw IllegalArgumentException("File name resolves outside the downloads directory")
            }
            return file
        }
    }
}
