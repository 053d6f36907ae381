package com.raltalor.common.domain.interceptors

import com.raltalor.common.property.AppProperties
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs requests with the temporary token of a sign-in by SMS code, which has no refresh.
 */
class TempInterceptor(private val properties: AppProperties) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header(AuthorizationInterceptor.CONTENT_TYPE, AuthorizationInterceptor.MIME_JSON)
                .header(AuthorizationInterceptor.ACCEPT, AuthorizationInterceptor.MIME_JSON)
                .header(AuthorizationInterceptor.AUTHORIZATION, "Bearer ${properties.accessTempToken}")
                .build()
        )
}
