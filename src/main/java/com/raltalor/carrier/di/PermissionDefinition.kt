/*
 * Returns a new Permission with no arguments on each invocation, using neither the scope nor the
 * parameters.
 */
package com.raltalor.carrier.di

import com.raltalor.carrier.app.Permission
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PermissionDefinition : (Scope, DefinitionParameters) -> Permission {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Permission {
        return Permission()
    }

}
