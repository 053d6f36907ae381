/*
 * Multipart uploads to a temporary area and to the shipments pod path, each returning the server
 * reply as a string, plus a file download by id.
 */
package com.raltalor.common.domain.api

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming

interface FilePrivateApi {

    @Multipart
    @POST("fs/temp")
    fun uploadTemp(@Part file: MultipartBody.Part): Call<String>

    @Multipart
    @POST("core/drivers/v1/shipments/pod")
    fun uploadPod(@Part file: MultipartBody.Part): Call<String>

    @Streaming
    @GET("fs/file/{id}")
    fun getFile(@Path("id") fileId: String): Call<ResponseBody>
}
