/*
 * Retrofit endpoints for the auth service: one OAuth token path used both for password login and
 * for refresh, plus the forgot-password, request-check and password-change calls. Each method
 * returns an unstarted Call that AuthRepositoryImpl awaits or executes.
 */
package com.raltalor.common.domain.api

import com.raltalor.common.domain.model.authorization.OAuthToken
import com.raltalor.common.domain.model.authorization.ResetPasswordModel
import com.raltalor.common.domain.model.authorization.SendLinkModel
import com.raltalor.common.domain.model.authorization.ValidHashModel
import com.raltalor.common.utils.Empty
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AuthApi {

    /**
     * Form-encoded password grant; besides the credentials it posts the device token and app, OS
     * and device details, which the repository fills from AppProperties.
     */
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


    /**
     * Same path as getToken, but it sends refresh_token instead of username and password, with
     * grant_type set by the caller to "refresh_token".
     */
    @FormUrlEncoded
    @POST("auth/oauth/token")
    fun refreshToken(
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grantType: String,
        @Field("appType") appType: String,
        @Field("token") token: String,
        @Field("osVersion") osVersion: String,
        @Field("osType") osType: String,
        @Field("appVersion") appVersion: String,
        @Field("deviceType") deviceType: String
    ): Call<OAuthToken>


    @POST("auth/forgot")
    fun forgotPassword(@Body login: SendLinkModel): Call<Empty>

    /**
     * The hash passed in fills the {requestId} segment of the path.
     */
    @GET("auth/validate-change-request/{requestId}")
    fun forgotPasswordCheckHash(@Path("requestId") hash: String): Call<ValidHashModel>

    @PUT("auth/change-password")
    fun resetPassword(@Body resetPass: ResetPasswordModel): Call<Empty>
}
