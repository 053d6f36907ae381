/*
 * Creates the chat client. It reads the base URL through getEnvUrl from R.string.chat_url, takes
 * the unqualified AuthorizationInterceptor from Koin and adds a BODY-level logger, then builds the
 * Retrofit instance with makeRetrofit instead of makeIviaRetrofit.
 */
package com.raltalor.carrier.di

import android.content.Context
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.getEnvUrl
import com.raltalor.carrier.domain.makeRetrofit
import com.raltalor.chat.domain.remote.CarrierChatServiceApi
import com.raltalor.chat.domain.remote.ChatServiceApi
import com.raltalor.common.domain.interceptors.AuthorizationInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChatServiceApiDefinition : Function2<Scope, DefinitionParameters, ChatServiceApi> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ChatServiceApi {
        val context = p1.get<Context>()
        // The proxy is created for CarrierChatServiceApi but returned as ChatServiceApi, which
        // compiles only while the first interface extends the second.
        return makeRetrofit(
            context.getEnvUrl(R.string.chat_url),
            p1.get<AuthorizationInterceptor>(),
            HttpLoggingInterceptor().apply {
                // BODY writes headers and full payloads of every chat call.
                level = HttpLoggingInterceptor.Level.BODY
                // Keep the access token out of the request log
                redactHeader("Authorization")
            }
        ).create(CarrierChatServiceApi::class.java)
    }
}
