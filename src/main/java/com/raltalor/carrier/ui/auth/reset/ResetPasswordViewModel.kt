/*
 * Backs the password reset screen. checkHash asks the auth repository whether a reset hash is
 * still valid and reports the result through expiredHash. sendNewPassword checks that both
 * password entries match, submits them with the hash, and then fires success. Both run their work
 * inside tryHttp.
 */
package com.raltalor.carrier.ui.auth.reset

import com.raltalor.carrier.R
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.common.arch.SingleLiveEvent
import com.raltalor.common.domain.AuthRepository
import com.raltalor.common.domain.model.authorization.ResetPasswordModel
import org.koin.core.inject
import ru.gildor.coroutines.retrofit.getOrThrow

class ResetPasswordViewModel : CommonObservableViewModel() {

    private val authRepository: AuthRepository by inject()

    val success: SingleLiveEvent<Unit> = SingleLiveEvent()
    val expiredHash: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val email: String?
        get() = properties.email

    suspend fun checkHash(hash: String) {
        tryHttp {
            val resultDeferred = authRepository.checkForgotPasswordHash(hash)

            val result = resultDeferred.getOrThrow()
            // Posts the inverse of isValid, so observers receive true only when the hash can no
            // longer be used.
            expiredHash.postValue(!result.isValid)
        }
    }

    suspend fun sendNewPassword(hash: String, password: String, repeatPass: String) {
        tryHttp {
            // When the entries differ, error() throws with a localized message before any request
            // is sent.
            if (password != repeatPass)
                error(resourceProvider.getString(R.string.passwords_do_not_match))

            try {
                val resetPasswordModel = ResetPasswordModel(password, repeatPass, hash)
                authRepository.resetPassword(resetPasswordModel).getOrThrow()
            } catch (e: NullPointerException) {
                // A NullPointerException from the request is ignored; success is still reported
            }
            success()
        }
    }
}
