/*
 * Creates a QuoteRfqRepository from its nested Impl class through reflection, and Koin scope p1
 * supplies one resolved value per constructor parameter.
 */
package com.raltalor.carrier.di

import com.raltalor.carrier.domain.repositories.QuoteRfqRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object QuoteRfqRepositoryDefinition : Function2<Scope, DefinitionParameters, QuoteRfqRepository> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): QuoteRfqRepository {
    // Adding or changing Impl's constructor parameters changes what p1 must be able to resolve.
    val clazz = QuoteRfqRepository.Impl::class.getFirstJavaConstructor()
    return (clazz.newInstance(*clazz.getArguments(p1)) as QuoteRfqRepository.Impl)
  }
}
