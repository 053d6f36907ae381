/*
 * Endpoints that take only a phone number: one requests a verification code, the other is used to
 * check whether a user exists.
 */
package com.raltalor.common.domain.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OpenApi {

    @GET("auth/authenticate/{phoneNumber}")
    fun getVerificationCode(@Path(value = "phoneNumber") phoneNumber: String): Call<String>

    @GET("core/phone")
    fun isUserExist(@Query(value = "value") phoneNumber: String): Call<String>
}
