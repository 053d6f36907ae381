/*
 * Creates the OpenApi client through makeIviaRetrofit with only a BODY-level logger.
 */
package com.raltalor.carrier.di

import android.content.Context
import com.raltalor.carrier.domain.makeIviaRetrofit
import com.raltalor.common.domain.api.OpenApi
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OpenApiDefinition : Function2<Scope, DefinitionParameters, OpenApi> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): OpenApi {
        val context = p1.get<Context>()
        // No authorization interceptor is passed, so requests carry only what makeIviaRetrofit and
        // the API annotations add.
        return context.makeIviaRetrofit(
            HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
        ).create(OpenApi::class.java)
    }
}
