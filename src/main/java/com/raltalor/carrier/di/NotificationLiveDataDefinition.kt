/*
 * Creates a NotificationLiveData with no dependencies, ignoring both scope and parameters, so
 * every invocation returns a new instance.
 */
package com.raltalor.carrier.di

import com.raltalor.common.arch.NotificationLiveData
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NotificationLiveDataDefinition : (Scope, DefinitionParameters) -> NotificationLiveData {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationLiveData {
        return NotificationLiveData()
    }
}
