/*
 * Resolves an ImageLoader from Koin's root scope each time the function is invoked, passing along
 * the qualifier and parameters held in this object.
 */
package com.raltalor.carrier.ui.main.chat.dialog

import android.content.ComponentCallbacks

import com.stfalcon.chatkit.commons.ImageLoader

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class ImageLoaderProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : (() -> ImageLoader) {
    override fun invoke(): ImageLoader {
        // The lookup runs at call time, not at construction, so a missing Koin definition only
        // fails when invoke runs.
        return callbacks.getKoin().rootScope.get(
            ImageLoader::class,
            qualifier,
            parameters
        )
    }
}
