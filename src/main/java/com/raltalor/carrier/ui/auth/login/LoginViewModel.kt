/*
 * Signs the user in with email and password, then fills the shared `properties` with the token's
 * organization and user data, company details and blocked push types, and fires `success`.
 * Authorization failures become either a no-internet message or a wrong-credentials message. A
 * token without an org id, or a company of type BRK, ends the login through `clearProperties`
 * instead of `success`.
 */
package com.raltalor.carrier.ui.auth.login

import com.raltalor.carrier.R
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.domain.model.profile.company.OrganizationModel
import com.raltalor.carrier.domain.repositories.CoreRepository
import com.raltalor.common.arch.SingleLiveEvent
import com.raltalor.common.domain.AuthRepository
import org.koin.core.inject
import ru.gildor.coroutines.retrofit.getOrDefault
import ru.gildor.coroutines.retrofit.getOrNull
import ru.gildor.coroutines.retrofit.getOrThrow
import java.net.UnknownHostException

class LoginViewModel : CommonObservableViewModel() {
    private val authRepository: AuthRepository by inject()
    private val coreRepository: CoreRepository by inject()

    val email
        get() = properties.email

    val success = SingleLiveEvent<Unit>()

    /**
     * `UnknownHostException` is caught before `Throwable`, so an unreachable host shows the
     * no-internet text; any other failure from the authorization call is shown as a wrong login or
     * password.
     */
    suspend fun login(email: String, password: String) = tryHttp {
        val token = try {
            authRepository.authorization(email, password).getOrThrow()
        } catch (e: UnknownHostException) {
            _error(resourceProvider.getString(R.string.no_internet))
            return@tryHttp
        } catch (e: Throwable) {
            _error(resourceProvider.getString(R.string.wrong_password_login))
            return@tryHttp
        }

        // Without an org id nothing from the token is stored, and `success` never fires.
        val orgId = token.orgId ?: run {
            clearProperties(email)
            return@tryHttp
        }

        properties.phoneNumber = null
        properties.email = email
        properties.orgId = orgId
        properties.orgName = token.orgName
        properties.firstName = token.firstName
        properties.lastName = token.lastName
        properties.oauthToken = token
        properties.subscriptionLevel = token.subscriptionLevel

        // A failed request yields null here, which also makes `organizationType` null, so the BRK
        // check below passes and the login still succeeds.
        val companyDetails = coreRepository.companyDetails(orgId).getOrNull()

        properties.companyDetails = companyDetails

        // A failed request falls back to an empty set instead of stopping the login.
        val blockedPush = coreRepository.getBlockedPush(orgId).getOrDefault(emptySet())
        properties.blockedPush = blockedPush

        val organizationType = companyDetails?.organization?.type

        // The BRK check runs after the token data has been stored; `clearProperties` resets the
        // org id, tokens and blocked push, but leaves the names, `oauthToken` and `companyDetails`
        // as written above.
        if (organizationType == OrganizationModel.Type.BRK) {
            return@tryHttp clearProperties(email)
        }

        success()
    }

    fun saveEmail(email: String?) {
        properties.email = email
    }

    /**
     * Keeps the entered email while clearing the session fields, and calls `_error` with an empty
     * string so observers are told the login ended.
     */
    private fun clearProperties(email: String) {
        properties.phoneNumber = null
        properties.email = email
        properties.orgId = null
        properties.jwtToken = null
        properties.refreshToken = null
        properties.blockedPush = setOf()
        _error("")
    }
}
