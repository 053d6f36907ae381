/*
 * Declares the authentication operations: requesting a verification code, checking whether a phone
 * is registered, getting OAuth tokens by code, password or hash, refreshing a token, and the
 * forgot and reset password flow. Every member except refreshToken is a suspend function returning
 * a Result wrapper.
 */
package com.raltalor.common.domain

import com.raltalor.common.domain.model.authorization.NewPasswordModel
import com.raltalor.common.domain.model.authorization.OAuthToken
import com.raltalor.common.domain.model.authorization.ResetPasswordModel
import com.raltalor.common.domain.model.authorization.ValidHashModel
import com.raltalor.common.utils.Empty
import retrofit2.Response
import ru.gildor.coroutines.retrofit.Result
import java.io.IOException

interface AuthRepository {

    suspend fun getVerificationCode(phone: String): Result<String>

    suspend fun isUserExist(phone: String): Boolean

    suspend fun tempAuth(
        phone: String,
        verificationCode: String
    ): Result<OAuthToken>

    suspend fun authorization(
        phone: String,
        password: String
    ): Result<OAuthToken>

    suspend fun authByHash(
        phone: String,
        hash: String
    ): Result<OAuthToken>

    /**
     * Unlike the other members this is not a suspend function, and it reports a network failure by
     * throwing IOException instead of through a Result.
     */
    @Throws(IOException::class)
    fun refreshToken(token: String): Response<OAuthToken>


    suspend fun newPassword(
        newPassword: NewPasswordModel
    ): Result<Any>

    suspend fun forgotPassword(phone: String): Result<Empty>

    suspend fun checkForgotPasswordHash(hash: String): Result<ValidHashModel>

    suspend fun resetPassword(passwordModel: ResetPasswordModel): Result<Empty>
}
