package com.raltalor.carrier.di

import com.raltalor.common.domain.AuthRepository
import com.raltalor.common.domain.impl.AuthRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object AuthRepositoryDefinition : Function2<Scope, DefinitionParameters, AuthRepository> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): AuthRepository {
    // Maps AuthRepository to AuthRepositoryImpl from com.raltalor.common; every constructor parameter
    // type must have a definition reachable from p1.
    val clazz = AuthRepositoryImpl::class.getFirstJavaConstructor()
    return (clazz.newInstance(*clazz.getArguments(p1)) as AuthRepositoryImpl)
  }
}
