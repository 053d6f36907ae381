/*
 * Creates the AuthIrregularDriverApi client. It takes the Context and the
 * BasicAuthorizationInterceptor qualified "irregular-driver" from the Koin scope, passes them with
 * a BASIC-level logger to makeIviaRetrofit, and returns the Retrofit proxy.
 */
package com.raltalor.carrier.di

import android.content.Context
import com.raltalor.carrier.domain.makeIviaRetrofit
import com.raltalor.common.domain.api.AuthIrregularDriverApi
import com.raltalor.common.domain.interceptors.BasicAuthorizationInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object AuthIrregularDriverApiDefinition : Function2<Scope, DefinitionParameters, AuthIrregularDriverApi> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): AuthIrregularDriverApi {
        val context = p1.get<Context>()
        // The qualifier string must equal the one the interceptor was registered under, or Koin
        // throws when resolving it.
        return context.makeIviaRetrofit(
            p1.get<BasicAuthorizationInterceptor>(qualifier = StringQualifier("irregular-driver")),
            HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
        ).create(AuthIrregularDriverApi::class.java)
    }
}
