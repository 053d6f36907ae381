/*
 * Creates the SignUpApi Retrofit service through makeRetrofit, taking its base URL from a string
 * resource resolved by getEnvUrl on the scope's Context.
 */
package com.raltalor.carrier.di

import android.content.Context
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.api.SignUpApi
import com.raltalor.carrier.domain.getEnvUrl
import com.raltalor.carrier.domain.makeRetrofit
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SignUpApiDefinition : (Scope, DefinitionParameters) -> SignUpApi {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): SignUpApi {
        val context = scope.get<Context>()

        // No authorization interceptor is attached, and BASIC logging records only request and
        // response lines, not headers or bodies.
        return makeRetrofit(
            context.getEnvUrl(R.string.ivia_landing),
            HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
        ).create(SignUpApi::class.java)
    }
}
