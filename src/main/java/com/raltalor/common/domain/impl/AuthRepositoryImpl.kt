/*
 * Implements AuthRepository by passing each call to one of the injected Retrofit interfaces and,
 * for logins, saving the returned tokens into AppProperties. The three token methods read the
 * device token and device info from properties and send them with each request. They write to
 * properties only when the Result holds a value, so a failed login leaves the stored credentials
 * untouched. tempAuth saves only a temporary access token, while authorization and authByHash also
 * save the user id, JWT, refresh token and phone. refreshToken runs synchronously through
 * execute() rather than suspending.
 */
package com.raltalor.common.domain.impl

import com.raltalor.common.domain.AuthRepository
import com.raltalor.common.domain.api.AuthApi
import com.raltalor.common.domain.api.AuthIrregularDriverApi
import com.raltalor.common.domain.api.OpenApi
import com.raltalor.common.domain.api.TempApi
import com.raltalor.common.domain.api.TempAuthApi
import com.raltalor.common.domain.model.authorization.NewPasswordModel
import com.raltalor.common.domain.model.authorization.OAuthToken
import com.raltalor.common.domain.model.authorization.ResetPasswordModel
import com.raltalor.common.domain.model.authorization.SendLinkModel
import com.raltalor.common.domain.model.authorization.ValidHashModel
import com.raltalor.common.property.AppProperties
import com.raltalor.common.utils.Empty
import com.raltalor.common.utils.awaitEmptyResult
import retrofit2.Response
import ru.gildor.coroutines.retrofit.Result
import ru.gildor.coroutines.retrofit.awaitResponse
import ru.gildor.coroutines.retrofit.awaitResult
import ru.gildor.coroutines.retrofit.getOrNull
import java.io.IOException

class AuthRepositoryImpl(
    private val prorerties: AppProperties,
    private val openApi: OpenApi,
    val tempAuthApi: TempAuthApi,
    val tempApi: TempApi,
    val authApi: AuthApi,
    val irregularDriverApi: AuthIrregularDriverApi
) : AuthRepository {

    override suspend fun getVerificationCode(phone: String): Result<String> {
        return openApi.getVerificationCode(phone).awaitResult()
    }

    /**
     * Only the HTTP status counts: a 2xx response means the user exists and any other status means
     * not, and the body is ignored. A network failure is not caught here.
     */
    override suspend fun isUserExist(phone: String): Boolean {
        return openApi.isUserExist(phone)
            .awaitResponse()
            .isSuccessful
    }

    override suspend fun tempAuth(phone: String, verificationCode: String): Result<OAuthToken> {
        // !! throws NullPointerException if no device token has been stored before this call.
        val deviceToken: String = prorerties.deviceToken!!
        // Destructuring goes by position, so these names must follow the component order of
        // deviceInfo's type; the values are then passed to the API in a different order.
        val (appType, appVersion, deviceType, osType, osVersion) = prorerties.deviceInfo
        return tempAuthApi.getTempToken(
            phone,
            verificationCode,
            "password",
            appType,
            deviceToken,
            osVersion, osType, appVersion, deviceType
        )
            .awaitResult().also {
                // Only a successful result with a non-null access token is saved, and into
                // accessTempToken, not jwtToken.
                it.getOrNull()?.accessToken?.let { token ->
                    prorerties.accessTempToken = token
                }
            }

    }

    override suspend fun authorization(
        phone: String, password: String
    ): Result<OAuthToken> {

        val deviceToken = prorerties.deviceToken!!
        val (appType, appVersion, deviceType, osType, osVersion) = prorerties.deviceInfo
        return authApi.getToken(
            phone,
            password,
            "password",
            appType, deviceToken, osVersion, osType, appVersion, deviceType
        ).awaitResult().also {
            it.getOrNull()?.let { oAuthToken ->
                prorerties.userId = oAuthToken.userId
                prorerties.jwtToken = oAuthToken.accessToken
                prorerties.refreshToken = oAuthToken.refreshToken
                prorerties.phoneNumber = phone
            }
        }
    }

    override suspend fun authByHash(
        phone: String,
        hash: String
    ): Result<OAuthToken> {
        val deviceToken: String = prorerties.deviceToken!!
        val (appType, appVersion, deviceType, osType, osVersion) = prorerties.deviceInfo
        return irregularDriverApi.getToken(
            phone,
            hash,
            "password",
            appType,
            deviceToken,
            osVersion, osType, appVersion, deviceType
        )
            .awaitResult().also {
                it.getOrNull()?.let { oAuthToken: OAuthToken ->
                    prorerties.userId = oAuthToken.userId
                    prorerties.jwtToken = oAuthToken.accessToken
                    prorerties.refreshToken = oAuthToken.refreshToken
                    prorerties.phoneNumber = phone
                    // Unlike authorization, this also keeps the whole token object.
                    prorerties.oauthToken = oAuthToken
                }
            }
    }

    @Throws(IOException::class)
    override fun refreshToken(token: String): Response<OAuthToken> {
        // A missing device token falls back to an empty string here, instead of throwing as the
        // login methods do.
        val deviceToken = prorerties.deviceToken ?: ""
        val (appType, appVersion, deviceType, osType, osVersion) = prorerties.deviceInfo
        // execute() blocks the calling thread; HTTP error statuses come back inside the Response,
        // while connection failures throw IOException.
        return authApi.refreshToken(
            token, "refresh_token", appType, deviceToken, osVersion, osType, appVersion, deviceType
        )
            .execute()
    }

    override suspend fun newPassword(newPassword: NewPasswordModel): Result<Any> {
        return tempApi.newPassword(newPassword).awaitResult()
    }

    override suspend fun forgotPassword(phone: String): Result<Empty> {
        // The phone is wrapped in SendLinkModel to form the request body.
        return authApi.forgotPassword(SendLinkModel(phone)).awaitEmptyResult()
    }

    override suspend fun checkForgotPasswordHash(hash: String): Result<ValidHashModel> {
        return authApi.forgotPasswordCheckHash(hash).awaitResult()
    }

    override suspend fun resetPassword(passwordModel: ResetPasswordModel): Result<Empty> {
        return authApi.resetPassword(passwordModel).awaitEmptyResult()
    }
}
