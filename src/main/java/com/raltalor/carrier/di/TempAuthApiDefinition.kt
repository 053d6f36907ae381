/*
 * Creates the TempAuthApi client. It takes the Context and the BasicAuthorizationInterceptor
 * qualified "temp" from the Koin scope, passes them with a BASIC-level logger to makeIviaRetrofit,
 * and returns the Retrofit proxy for TempAuthApi.
 */
package com.raltalor.carrier.di

import android.content.Context
import com.raltalor.carrier.domain.makeIviaRetrofit
import com.raltalor.common.domain.api.TempAuthApi
import com.raltalor.common.domain.interceptors.BasicAuthorizationInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object TempAuthApiDefinition : Function2<Scope, DefinitionParameters, TempAuthApi> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): TempAuthApi {
        val context = p1.get<Context>()
        // The "temp" qualifier must match the interceptor's registration, or resolution fails.
        return context.makeIviaRetrofit(
            p1.get<BasicAuthorizationInterceptor>(qualifier = StringQualifier("temp")),
            HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
        ).create(TempAuthApi::class.java)
    }
}
