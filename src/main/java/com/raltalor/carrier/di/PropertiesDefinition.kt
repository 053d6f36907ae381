/*
 * Binds Properties to Properties.Implementation, whose single constructor argument is resolved
 * from the Koin scope.
 */
package com.raltalor.carrier.di

import com.raltalor.carrier.app.Properties
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PropertiesDefinition : Function2<Scope, DefinitionParameters, Properties> {
    /**
     * The declared return type exposes the interface rather than the implementation class.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): Properties =
        Properties.Implementation(p1.get())
}
