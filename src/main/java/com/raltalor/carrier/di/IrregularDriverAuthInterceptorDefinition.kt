/*
 * Supplies a second BasicAuthorizationInterceptor, built from the irregular_driver resource id and
 * the same secret_temp id as the client interceptor.
 */
package com.raltalor.carrier.di

import com.raltalor.carrier.R
import com.raltalor.common.domain.interceptors.BasicAuthorizationInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IrregularDriverAuthInterceptorDefinition : Function2<Scope, DefinitionParameters, BasicAuthorizationInterceptor> {
    /**
     * The first constructor argument comes from the scope by type inference.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters) =
        BasicAuthorizationInterceptor(p1.get(), R.string.irregular_driver, R.string.secret_temp)
}
