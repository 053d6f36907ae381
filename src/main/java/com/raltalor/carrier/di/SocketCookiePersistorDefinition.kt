/*
 * Builds a SocketCookiePersistor from the scoped AppProperties and the chat URL resolved through
 * getEnvUrl.
 */
package com.raltalor.carrier.di

import android.content.Context
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.getEnvUrl
import com.raltalor.chat.domain.socket.SocketCookiePersistor
import com.raltalor.common.property.AppProperties
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SocketCookiePersistorDefinition : (Scope, DefinitionParameters) -> SocketCookiePersistor {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): SocketCookiePersistor {
        val properties = scope.get<AppProperties>()
        val context = scope.get<Context>()
        // SocketLiveDataDefinition passes the same chat_url resource to SocketLiveData, so editing
        // that resource changes both.
        return SocketCookiePersistor(
            properties,
            context.getEnvUrl(R.string.chat_url)
        )
    }
}
