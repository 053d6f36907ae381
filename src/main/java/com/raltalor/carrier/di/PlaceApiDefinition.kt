package com.raltalor.carrier.di

import com.raltalor.carrier.R
import com.raltalor.carrier.domain.api.PlaceApi
import com.raltalor.carrier.domain.makeRetrofit
import com.raltalor.common.ResourceProvider
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PlaceApiDefinition : (Scope, DefinitionParameters) -> PlaceApi {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): PlaceApi {
        val res = scope.get<ResourceProvider>()
        // The base URL is read straight from a string resource rather than through getEnvUrl, and
        // no authorization interceptor is attached.
        val baseUrl = res.getString(R.string.maps_google_api_url)
        return makeRetrofit(
            baseUrl,
            HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
        ).create(PlaceApi::class.java)
    }
}
