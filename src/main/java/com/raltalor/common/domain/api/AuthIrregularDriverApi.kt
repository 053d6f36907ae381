/*
 * Token endpoint with the same path and form fields as AuthApi.getToken;
 * AuthRepositoryImpl.authByHash calls it with a hash in the password field.
 */
package com.raltalor.common.domain.api

import com.raltalor.common.domain.model.authorization.OAuthToken
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthIrregularDriverApi {

    @FormUrlEncoded
    @POST("auth/oauth/token")
    fun getToken(
        @Field("username") phoneNumber: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String,
        @Field("appType") appType: String,
        @Field("token") token: String,
        @Field("osVersion") osVersion: String,
        @Field("osType") osType: String,
        @Field("appVersion") appVersion: String,
        @Field("deviceType") deviceType: String
    ): Call<OAuthToken>
}
