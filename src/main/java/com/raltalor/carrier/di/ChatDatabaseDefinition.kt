/*
 * Supplies the ChatDatabase through its getDatabase factory, passing whatever the scope resolves
 * for that factory's argument type.
 */
package com.raltalor.carrier.di

import com.raltalor.chat.domain.local.ChatDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChatDatabaseDefinition : (Scope, DefinitionParameters) -> ChatDatabase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChatDatabase {
        return ChatDatabase.getDatabase(scope.get())
    }
}
