/*
 * Builds multipart requests and sends them through FilePrivateApi. Each upload wraps its content
 * as a part named "file" and awaits a Result. The File variants stream from disk with a fixed
 * multipart/form-data type, while the InputStream variant reads every byte into memory and uses
 * the caller's media type. Downloads return the raw response without wrapping.
 */
package com.raltalor.common.domain.impl

import com.raltalor.common.domain.FileRepository
import com.raltalor.common.domain.api.FilePrivateApi
import kotlin.io.readBytes
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import ru.gildor.coroutines.retrofit.Result
import ru.gildor.coroutines.retrofit.awaitResponse
import ru.gildor.coroutines.retrofit.awaitResult
import java.io.File
import java.io.InputStream

class FileRepositoryImpl(
    private val privateApi: FilePrivateApi
) : FileRepository {

    override suspend fun saveTempFile(file: File): Result<String> {
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        return privateApi.uploadTemp(body).awaitResult()
    }

    override suspend fun saveTempFile(
        attachment: InputStream,
        fileName: String,
        mediaType: String
    ): Result<String> {
        // readBytes loads the whole stream into memory and leaves it open for the caller to close;
        // an unparsable media type gives null, so the part is sent with no content type.
        val requestBody = attachment.readBytes().toRequestBody(mediaType.toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", fileName, requestBody)
        return privateApi.uploadTemp(body).awaitResult()
    }

    override suspend fun savePodFile(file: File): Result<String> {
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        return privateApi.uploadPod(body).awaitResult()
    }

    override suspend fun getFile(fileId: String): Response<ResponseBody> {
        return privateApi.getFile(fileId).awaitResponse()
    }
}
