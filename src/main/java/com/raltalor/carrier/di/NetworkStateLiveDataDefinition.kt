/*
 * Supplies a NetworkStateLiveData built from the single constructor argument that the scope
 * resolves by type, leaving the definition parameters unread.
 */
package com.raltalor.carrier.di

import com.raltalor.common.utils.NetworkStateLiveData
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NetworkStateLiveDataDefinition : (Scope, DefinitionParameters) -> NetworkStateLiveData {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NetworkStateLiveData {
        return NetworkStateLiveData(scope.get())
    }
}
