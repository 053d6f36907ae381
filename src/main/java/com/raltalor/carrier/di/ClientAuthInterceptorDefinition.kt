/*
 * Supplies the BasicAuthorizationInterceptor built from a scope-resolved dependency and the string
 * resource ids client_external and secret_temp.
 */
package com.raltalor.carrier.di

import com.raltalor.carrier.R
import com.raltalor.common.domain.interceptors.BasicAuthorizationInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClientAuthInterceptorDefinition : Function2<Scope, DefinitionParameters, BasicAuthorizationInterceptor> {
    /**
     * The first argument is resolved by type inference from the constructor parameter.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters) =
        BasicAuthorizationInterceptor(p1.get(), R.string.client_external, R.string.secret_temp)
}
