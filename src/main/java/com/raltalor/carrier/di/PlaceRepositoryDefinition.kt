/*
 * Builds a PlaceRepository by calling the first Java constructor of PlaceRepository.Impl
 * reflectively, with each argument fetched from Koin scope p1.
 */
package com.raltalor.carrier.di

import com.raltalor.carrier.domain.repositories.PlaceRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object PlaceRepositoryDefinition : Function2<Scope, DefinitionParameters, PlaceRepository> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): PlaceRepository {
    val clazz = PlaceRepository.Impl::class.getFirstJavaConstructor()
    // The cast is to the nested Impl, but callers receive only the PlaceRepository type.
    return (clazz.newInstance(*clazz.getArguments(p1)) as PlaceRepository.Impl)
  }
}
