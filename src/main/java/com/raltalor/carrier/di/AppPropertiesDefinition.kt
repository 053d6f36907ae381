/*
 * Hands back whatever the Koin scope resolves for Properties, typed as AppProperties, so callers
 * asking for AppProperties receive that object.
 */
package com.raltalor.carrier.di

import com.raltalor.carrier.app.Properties
import com.raltalor.common.property.AppProperties
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppPropertiesDefinition : (Scope, DefinitionParameters) -> AppProperties {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppProperties {
        return scope.get<Properties>()
    }
}
