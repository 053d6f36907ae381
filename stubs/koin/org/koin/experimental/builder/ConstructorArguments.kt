// Completes Koin 2.0.1 (koin-core-ext), which has getArguments only as a plain function: the extension form
// that the *Definition objects of com.raltalor.carrier.di call.
package org.koin.experimental.builder

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope

fun Constructor<*>.getArguments(scope: Scope): Array<Any> = getArguments(this, scope)
