/*
 * Builds Retrofit clients and authorised Glide image URLs against a base URL chosen by getEnvUrl,
 * which prefers a saved environment override over the string resource. makeIviaRetrofit passes
 * that URL to makeRetrofit, which wraps a makeHttpClient builder with a logging interceptor and
 * the caller's interceptors. Each call builds a new client.
 */
package com.raltalor.carrier.domain

import android.content.Context
import androidx.annotation.StringRes
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.raltalor.carrier.R
import com.raltalor.common.property.AppProperties
import com.raltalor.common.utils.gson.gson
import com.raltalor.domain.remote.api.EnvironmentKey
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import zerobranch.androidremotedebugger.logging.NetLoggingInterceptor
import java.util.concurrent.TimeUnit

/**
 * The URL is read on each call, so a saved change reaches only clients built afterwards.
 */
inline fun Context.makeIviaRetrofit(vararg interceptors: Interceptor) =
    makeRetrofit(getEnvUrl(R.string.ivia_url), *interceptors)

/**
 * Converters are tried in the order added: String and primitive or boxed types such as Call<Long>
 * go through scalars as plain text, and all other types reach the Gson-backed factory.
 */
inline fun makeRetrofit(baseUrl: String, vararg interceptors: Interceptor): Retrofit {
    val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(EmptyJsonLenientConverterFactory(GsonConverterFactory.create(gson)))
        .client(
            makeHttpClient()
                .addInterceptor(NetLoggingInterceptor())
                .apply {
                    // These are added after the logging interceptor, so OkHttp runs the logging
                    // interceptor outside them.
                    interceptors.forEach {
                        addInterceptor(it)
                    }
                }
                .build()
        )
        .build()

    return retrofit
}

/**
 * Left unbuilt so callers can add interceptors before build().
 */
inline fun makeHttpClient() = OkHttpClient.Builder()
    .connectTimeout(60, TimeUnit.SECONDS)
    .readTimeout(60, TimeUnit.SECONDS)
    .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))

/**
 * The token is captured when the GlideUrl is built; id "42" gives a URL ending in
 * "fs/thumbnail/42".
 */
inline fun AppProperties.getThumbnailFileUrl(id: String): GlideUrl =
    GlideUrl(
        context.getEnvUrl(R.string.ivia_url) + "fs/thumbnail/" + id,
        LazyHeaders.Builder().addHeader("Authorization", "Bearer $jwtToken").build()
    )

inline fun AppProperties.getFileUrl(id: String): GlideUrl =
    GlideUrl(
        context.getEnvUrl(R.string.ivia_url) + "fs/file/" + id,
        LazyHeaders.Builder().addHeader("Authorization", "Bearer $jwtToken").build()
    )

/**
 * A server's base URL: the one saved in the url_conf preferences (the environment screen writes
 * them), else the string resource.
 */
fun Context.getEnvUrl(@StringRes url: Int): String {
    // Other resource ids have no key, so they read the resource directly.
    val key = when (url) {
        R.string.ivia_url -> EnvironmentKey.BASE_URL_KEY
        R.string.chat_url -> EnvironmentKey.BASE_CHAT_URL_KEY
        R.string.ivia_landing -> EnvironmentKey.BASE_LANDING_URL_KEY
        R.string.web_url -> EnvironmentKey.WEB_URL_KEY
        R.string.maps_google_api_url -> EnvironmentKey.MAPS_URL_KEY
        else -> null
    }
    return key?.let { getSharedPreferences(EnvironmentKey.SHARED_KEY, Context.MODE_PRIVATE).getString(it, null) }
        ?: getString(url)
}
