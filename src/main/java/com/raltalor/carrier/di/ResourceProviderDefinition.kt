/*
 * Supplies a ResourceProvider constructed from one dependency that the scope resolves by type,
 * leaving the definition parameters unused.
 */
package com.raltalor.carrier.di

import com.raltalor.common.ResourceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResourceProviderDefinition : (Scope, DefinitionParameters) -> ResourceProvider {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ResourceProvider {
        return ResourceProvider(scope.get())
    }
}
