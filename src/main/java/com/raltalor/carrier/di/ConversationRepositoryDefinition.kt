package com.raltalor.carrier.di

import com.raltalor.chat.domain.remote.ConversationRepository
import com.raltalor.chat.domain.remote.ConversationRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object ConversationRepositoryDefinition : Function2<Scope, DefinitionParameters, ConversationRepository> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): ConversationRepository {
    // ConversationRepositoryImpl comes from com.raltalor.chat; returning it as ConversationRepository
    // compiles only because the impl is a subtype of it.
    val clazz = ConversationRepositoryImpl::class.getFirstJavaConstructor()
    return (clazz.newInstance(*clazz.getArguments(p1)) as ConversationRepositoryImpl)
  }
}
