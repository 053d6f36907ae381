/*
 * Creates the QuoteRfqApi client by hand with Retrofit.Builder so it can use its own converter and
 * interceptor chain. The base URL comes from getEnvUrl with R.string.ivia_url. Responses pass
 * through EmptyJsonLenientConverterFactory, which wraps a Gson converter carrying BooleanYN
 * adapters. The OkHttp client from makeHttpClient gets three interceptors, whose order fixes what
 * each one sees.
 */
package com.raltalor.carrier.di

import android.content.Context
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.EmptyJsonLenientConverterFactory
import com.raltalor.carrier.domain.api.QuoteRfqApi
import com.raltalor.carrier.domain.getEnvUrl
import com.raltalor.carrier.domain.makeHttpClient
import com.raltalor.common.domain.interceptors.AuthorizationInterceptor
import com.raltalor.common.utils.gson.BooleanYNObjectTypeAdapter
import com.raltalor.common.utils.gson.BooleanYNPrimitiveTypeAdapter
import com.raltalor.common.utils.gson.gsonBuilder
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import zerobranch.androidremotedebugger.logging.NetLoggingInterceptor

internal object QuoteRfqApiDefinition : Function2<Scope, DefinitionParameters, QuoteRfqApi> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): QuoteRfqApi {
        val context = p1.get<Context>()
        // EmptyJsonLenientConverterFactory is the only converter factory registered, and the Gson
        // factory is passed into it.
        val retrofit = Retrofit.Builder()
            .baseUrl(context.getEnvUrl(R.string.ivia_url))
            .addConverterFactory(
                EmptyJsonLenientConverterFactory(
                    GsonConverterFactory.create(
                        gsonBuilder
                            .registerTypeAdapter(
                                Boolean::class.java,
                                BooleanYNPrimitiveTypeAdapter
                            )
                            .registerTypeAdapter(
                                Boolean::class.javaObjectType,
                                BooleanYNObjectTypeAdapter
                            )
                            .create()
                    )
                )
            )
            .client(
                makeHttpClient()
                    .addInterceptor(NetLoggingInterceptor())
                    .addInterceptor(p1.get<AuthorizationInterceptor>())
                    .addInterceptor(HttpLoggingInterceptor().apply {
                        // OkHttp runs application interceptors in the order added.
                        // NetLoggingInterceptor therefore sees the request before
                        // AuthorizationInterceptor handles it, while this logger sees it
                        // afterwards, so its Authorization header is redacted here.
                        level = HttpLoggingInterceptor.Level.BODY
                        // Keep the access token out of the request log
                        redactHeader("Authorization")
                    })
                    .build()
            )
            .build()
        // Boolean::class.java is the primitive boolean class, and javaObjectType is
        // java.lang.Boolean. Gson matches them separately, so non-null and nullable Kotlin Boolean
        // fields each need one of the two adapters registered above.
        return retrofit.create(QuoteRfqApi::class.java)
    }
}
