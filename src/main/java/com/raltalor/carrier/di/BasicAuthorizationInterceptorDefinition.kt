/*
 * Builds a BasicAuthorizationInterceptor from the scope's Context and two string resource ids,
 * with the definition parameters unused.
 */
package com.raltalor.carrier.di

import android.content.Context
import com.raltalor.carrier.R
import com.raltalor.common.domain.interceptors.BasicAuthorizationInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BasicAuthorizationInterceptorDefinition :
    (Scope, DefinitionParameters) -> BasicAuthorizationInterceptor {
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BasicAuthorizationInterceptor {
        val context = scope.get<Context>()
        // Only resource ids travel here, so changing the values means editing the string resources
        // rather than this code.
        return BasicAuthorizationInterceptor(
            context,
            R.string.client_temp,
            R.string.secret_temp
        )
    }
}
