/*
 * Creates a TempInterceptor around the AppProperties resolved from the scope; the parameters are
 * ignored and each invocation builds a new interceptor.
 */
package com.raltalor.carrier.di

import com.raltalor.common.domain.interceptors.TempInterceptor
import com.raltalor.common.property.AppProperties
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TempInterceptorDefinition : (Scope, DefinitionParameters) -> TempInterceptor {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): TempInterceptor {
        val properties = scope.get<AppProperties>()
        return TempInterceptor(properties)
    }
}
