/*
 * Build configuration contract whose skip-hint flag is false unless an implementation overrides
 * it.
 */
package com.raltalor.common

interface AppBuildConfig {
    fun getSkipHint(): Boolean {
        return false
    }
}
