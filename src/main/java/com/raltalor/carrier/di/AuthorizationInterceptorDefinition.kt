/*
 * Builds an AuthorizationInterceptor from the AppProperties and AuthRepository that the Koin scope
 * resolves, ignoring the definition parameters. CoreApiDefinition asks the scope for this
 * interceptor type when it builds its client.
 */
package com.raltalor.carrier.di

import com.raltalor.common.domain.AuthRepository
import com.raltalor.common.domain.interceptors.AuthorizationInterceptor
import com.raltalor.common.property.AppProperties
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AuthorizationInterceptorDefinition :
    (Scope, DefinitionParameters) -> AuthorizationInterceptor {
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): AuthorizationInterceptor {

        // If AppProperties is bound through AppPropertiesDefinition, this lookup also needs
        // Properties registered.
        val properties = scope.get<AppProperties>()
        val authRepository = scope.get<AuthRepository>()
        return AuthorizationInterceptor(properties, authRepository)
    }
}
