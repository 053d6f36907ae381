/*
 * Supplies chatkit's ImageLoader by reflectively constructing the app's own ImageLoader class,
 * with arguments resolved from Koin scope p1.
 */
package com.raltalor.carrier.di

import com.raltalor.carrier.ui.main.chat.dialog.holders.messages.ImageLoader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

/**
 * The import names the app class, so chatkit's interface of the same name is written fully
 * qualified here.
 */
object ImageLoaderDefinition : Function2<Scope, DefinitionParameters, com.stfalcon.chatkit.commons.ImageLoader> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): com.stfalcon.chatkit.commons.ImageLoader {
    val clazz = ImageLoader::class.getFirstJavaConstructor()
    return (clazz.newInstance(*clazz.getArguments(p1)) as ImageLoader)
  }
}
