/*
 * Exposes a top-level Koin module whose builder block declares no definitions.
 */
package com.raltalor.carrier.di

import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module = module {
}
