/*
 * Creates the CoreApi Retrofit service through makeIviaRetrofit, an extension on the scope's
 * Context, giving it the scoped AuthorizationInterceptor and a body-level logging interceptor.
 */
package com.raltalor.carrier.di

import android.content.Context
import com.raltalor.carrier.domain.api.CoreApi
import com.raltalor.carrier.domain.makeIviaRetrofit
import com.raltalor.common.domain.interceptors.AuthorizationInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CoreApiDefinition : (Scope, DefinitionParameters) -> CoreApi {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): CoreApi {
        val context = scope.get<Context>()

        // Each invocation builds a new logging interceptor, while the authorization interceptor is
        // whatever the scope returns for that type.
        return context.makeIviaRetrofit(
            scope.get<AuthorizationInterceptor>(),
            HttpLoggingInterceptor().apply {
                // BODY level logs headers as well as full request and response bodies.
                level = HttpLoggingInterceptor.Level.BODY
                // Keep the access token out of the request log
                redactHeader("Authorization")
            }
        ).create(CoreApi::class.java)
    }
}
