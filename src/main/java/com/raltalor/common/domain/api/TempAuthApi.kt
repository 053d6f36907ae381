/*
 * Token request with the same form fields as AuthApi.getToken, except that the password field
 * carries a verification code; AuthRepositoryImpl.tempAuth saves the resulting access token as a
 * temporary token.
 */
package com.raltalor.common.domain.api

import com.raltalor.common.domain.model.authorization.OAuthToken
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TempAuthApi {

    @FormUrlEncoded
    @POST("auth/oauth/token")
    fun getTempToken(
        @Field("username") phoneNumber: String,
        @Field("password") verificationCode: String,
        @Field("grant_type") grantType: String,
        @Field("appType") appType: String,
        @Field("token") token: String,
        @Field("osVersion") osVersion: String,
        @Field("osType") osType: String,
        @Field("appVersion") appVersion: String,
        @Field("deviceType") deviceType: String
    ): Call<OAuthToken>
}
