/*
 * Builds a CoreRepository by reflectively calling a constructor of its nested Impl class, with the
 * arguments resolved from Koin scope p1.
 */
package com.raltalor.carrier.di

import com.raltalor.carrier.domain.repositories.CoreRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object CoreRepositoryDefinition : Function2<Scope, DefinitionParameters, CoreRepository> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): CoreRepository {
    // Impl's first Java constructor is used, so its parameter types decide what p1 must resolve.
    val clazz = CoreRepository.Impl::class.getFirstJavaConstructor()
    return (clazz.newInstance(*clazz.getArguments(p1)) as CoreRepository.Impl)
  }
}
