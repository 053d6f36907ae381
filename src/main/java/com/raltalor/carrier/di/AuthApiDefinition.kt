/*
 * Creates the AuthApi client for a Koin definition. It resolves the Android Context and the
 * BasicAuthorizationInterceptor qualified "external" from the scope, then passes both, plus a
 * BASIC-level logger, to makeIviaRetrofit. Retrofit then builds the interface proxy.
 */
package com.raltalor.carrier.di

import android.content.Context
import com.raltalor.carrier.domain.makeIviaRetrofit
import com.raltalor.common.domain.api.AuthApi
import com.raltalor.common.domain.interceptors.BasicAuthorizationInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object AuthApiDefinition : Function2<Scope, DefinitionParameters, AuthApi> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): AuthApi {
        val context = p1.get<Context>()
        // BASIC logs only request and response lines, not headers, so the Basic credentials never
        // reach the log.
        return context.makeIviaRetrofit(
            p1.get<BasicAuthorizationInterceptor>(qualifier = StringQualifier("external")),
            HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
        ).create(AuthApi::class.java)
    }
}
