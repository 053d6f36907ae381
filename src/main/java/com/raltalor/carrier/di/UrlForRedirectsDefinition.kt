/*
 * Builds UrlForRedirects from the scope's Context on every invocation; the definition parameters
 * are ignored and nothing else is resolved.
 */
package com.raltalor.carrier.di

import android.content.Context
import com.raltalor.carrier.app.UrlForRedirects
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UrlForRedirectsDefinition : (Scope, DefinitionParameters) -> UrlForRedirects {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UrlForRedirects {
        return UrlForRedirects(scope.get<Context>())
    }
}
