/*
 * Supplies chatkit's ImageLoader, imported here by its simple name, by reflectively constructing
 * OriginalImageLoader with constructor arguments resolved from Koin scope p1.
 */
package com.raltalor.carrier.di

import com.raltalor.carrier.ui.main.chat.dialog.holders.messages.OriginalImageLoader
import com.stfalcon.chatkit.commons.ImageLoader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object OriginalImageLoaderDefinition : Function2<Scope, DefinitionParameters, ImageLoader> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): ImageLoader {
    val clazz = OriginalImageLoader::class.getFirstJavaConstructor()
    // This has the same target type as ImageLoaderDefinition but builds an OriginalImageLoader
    // instead.
    return (clazz.newInstance(*clazz.getArguments(p1)) as OriginalImageLoader)
  }
}
