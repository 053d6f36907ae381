/*
 * Builds a FileRepository by creating FileRepositoryImpl from com.raltalor.common through
 * reflection, with each constructor argument taken from Koin scope p1.
 */
package com.raltalor.carrier.di

import com.raltalor.common.domain.FileRepository
import com.raltalor.common.domain.impl.FileRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object FileRepositoryDefinition : Function2<Scope, DefinitionParameters, FileRepository> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): FileRepository {
    val clazz = FileRepositoryImpl::class.getFirstJavaConstructor()
    // getArguments yields one value per constructor parameter, in order, and the spread passes
    // them to newInstance.
    return (clazz.newInstance(*clazz.getArguments(p1)) as FileRepositoryImpl)
  }
}
