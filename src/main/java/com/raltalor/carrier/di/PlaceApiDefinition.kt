/*
 * Builds the PlaceApi Retrofit service with makeRetrofit, logging every exchange at BODY level,
 * and ignores the definition parameters.
 */
package com.raltalor.carrier.di

import android.content.Context
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.api.PlaceApi
import com.raltalor.carrier.domain.getEnvUrl
import com.raltalor.carrier.domain.makeRetrofit
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PlaceApiDefinition : (Scope, DefinitionParameters) -> PlaceApi {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): PlaceApi {
        // The base URL comes through getEnvUrl, and no authorization interceptor is attached.
        val baseUrl = scope.get<Context>().getEnvUrl(R.string.maps_google_api_url)
        // Unlike CoreApiDefinition, this uses plain makeRetrofit instead of the Context extension,
        // and its BODY-level logger redacts no header, so the whole exchange appears in the log.
        return makeRetrofit(
            baseUrl,
            HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
        ).create(PlaceApi::class.java)
    }
}
