/*
 * Declares file transfer operations: uploads return a Result holding the server's string reply,
 * while getFile hands back the raw Retrofit response for the caller to read.
 */
package com.raltalor.common.domain

import okhttp3.ResponseBody
import retrofit2.Response
import ru.gildor.coroutines.retrofit.Result
import java.io.File
import java.io.InputStream

interface FileRepository {

    suspend fun saveTempFile(file: File): Result<String>

    suspend fun saveTempFile(
        attachment: InputStream,
        fileName: String,
        mediaType: String
    ): Result<String>

    suspend fun savePodFile(file: File): Result<String>

    suspend fun getFile(fileId: String): Response<ResponseBody>
}
