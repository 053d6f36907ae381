/*
 * Creates the TempApi client. It passes the TempInterceptor from Koin and a BODY-level logger to
 * makeIviaRetrofit, then builds the proxy for TempApi.
 */
package com.raltalor.carrier.di

import android.content.Context
import com.raltalor.carrier.domain.makeIviaRetrofit
import com.raltalor.common.domain.api.TempApi
import com.raltalor.common.domain.interceptors.TempInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TempApiDefinition : Function2<Scope, DefinitionParameters, TempApi> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): TempApi {
        val context = p1.get<Context>()
        // TempInterceptor is resolved unqualified, so exactly the definition registered for that
        // type is used.
        return context.makeIviaRetrofit(
            p1.get<TempInterceptor>(),
            HttpLoggingInterceptor().apply {
                // BODY logs headers and full payloads, which is why the Authorization header has
                // to be redacted on this client.
                level = HttpLoggingInterceptor.Level.BODY
                // Keep the temporary token out of the request log
                redactHeader("Authorization")
            }
        ).create(TempApi::class.java)
    }
}
