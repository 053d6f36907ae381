/*
 * Builds a SocketLiveData from the scope's Context, two dependencies resolved by type, and the
 * chat URL.
 */
package com.raltalor.carrier.di

import android.content.Context
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.getEnvUrl
import com.raltalor.chat.domain.socket.SocketLiveData
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SocketLiveDataDefinition : (Scope, DefinitionParameters) -> SocketLiveData {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): SocketLiveData {
        val context = scope.get<Context>()
        // The untyped scope.get() calls resolve from the parameter types at their positions, so
        // reordering SocketLiveData's constructor changes what gets injected; the last argument is
        // null.
        return SocketLiveData(
            context,
            scope.get(),
            scope.get(),
            scope.get<Context>().getEnvUrl(R.string.chat_url),
            null
        )
    }
}
