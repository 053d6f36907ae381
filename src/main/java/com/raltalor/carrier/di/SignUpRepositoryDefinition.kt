/*
 * Produces a SignUpRepository by constructing SignUpRepository.Impl through its first Java
 * constructor, with the arguments resolved from Koin scope p1.
 */
package com.raltalor.carrier.di

import com.raltalor.carrier.domain.repositories.SignUpRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object SignUpRepositoryDefinition : Function2<Scope, DefinitionParameters, SignUpRepository> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): SignUpRepository {
    val clazz = SignUpRepository.Impl::class.getFirstJavaConstructor()
    // newInstance rethrows any exception from Impl's constructor wrapped in an
    // InvocationTargetException.
    return (clazz.newInstance(*clazz.getArguments(p1)) as SignUpRepository.Impl)
  }
}
