/*
 * Adds JSON headers and a bearer token from the stored properties to every request. On a 401 it
 * locks on the interceptor and does one of two things: it retries with a token that another thread
 * already stored, or it refreshes using the stored refresh token, saves the new credentials and
 * retries once. If refreshing is impossible, it posts a logout to the UI thread. getAuthHash reads
 * properties.jwtToken when each request is built, so the token must be stored before a retry is
 * built.
 */
package com.raltalor.common.domain.interceptors

import com.raltalor.common.domain.AuthRepository
import com.raltalor.common.domain.model.authorization.OAuthToken
import com.raltalor.common.property.AppProperties
import com.raltalor.common.utils.runOnUiThread
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor(
    private val properties: AppProperties,
    private val authRepository: AuthRepository
) : Interceptor {

    companion object {
        const val AUTHORIZATION = "Authorization"
        const val ACCEPT = "Accept"
        const val CONTENT_TYPE = "Content-Type"
        const val MIME_JSON = "application/json"
    }

    private fun getAuthHash(): String {
        return "Bearer ".plus(properties.jwtToken)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Captured before sending so that the check after the 401 can tell whether another thread
        // has refreshed since.
        val sentToken = properties.jwtToken
        var response = chain.proceed(
            chain.request().newBuilder()
                .addHeader(CONTENT_TYPE, MIME_JSON)
                .header(ACCEPT, MIME_JSON)
                .header(AUTHORIZATION, getAuthHash())
                .build()
        )

        // On 401 refresh the token and retry once; log out if refreshing is impossible
        if (response.code == 401) {
            // Concurrent 401s refresh one at a time. A thread whose token was already replaced
            // by another refresh retries with the stored token instead of refreshing again.
            synchronized(this) {
                val currentToken = properties.jwtToken
                if (currentToken != null && currentToken != sentToken) {
                    // Releases the 401 response so its connection isn't held while the request is
                    // sent again.
                    response.close()
                    return chain.proceed(
                        chain.request().newBuilder()
                            .header(ACCEPT, MIME_JSON)
                            .header(CONTENT_TYPE, MIME_JSON)
                            .header(AUTHORIZATION, getAuthHash())
                            .build()
                    )
                }

                // If the refresh fails, the token stays null, so threads that were waiting skip
                // the shortcut above and attempt their own refresh.
                properties.jwtToken = null

                val refreshToken = properties.refreshToken

                if (refreshToken != null) {
                    val refreshResponse = authRepository.refreshToken(refreshToken)

                    if (refreshResponse.isSuccessful) {
                        // Throws if a successful refresh response has no body.
                        val token: OAuthToken = refreshResponse.body()!!

                        // jwtToken must be written before the retry below, because getAuthHash
                        // reads it at build time.
                        with(properties) {
                            userId = token.userId
                            jwtToken = token.accessToken
                            this.refreshToken = token.refreshToken
                            oauthToken = token
                        }

                        // Without a new refresh token the user is logged out and the original 401
                        // is returned. Otherwise the request is retried exactly once, and that
                        // result is returned whatever its code.
                        token.refreshToken.let {
                            if (it == null) {
                                runOnUiThread { properties.logout() }
                            } else {
                                response.close()
                                response = chain.proceed(
                                    chain.request().newBuilder()
                                        .header(ACCEPT, MIME_JSON)
                                        .header(CONTENT_TYPE, MIME_JSON)
                                        .header(AUTHORIZATION, getAuthHash())
                                        .build()
                                )
                            }
                        }
                    } else {
                        // In both logout branches the caller still receives the 401 response.
                        runOnUiThread { properties.logout() }
                    }
                } else {
                    runOnUiThread { properties.logout() }
                }
            }
        }

        return response
    }
}
