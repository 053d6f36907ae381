/*
 * Pairs a text check with the string resource shown on failure.
 */
package com.raltalor.common.utils.validator

import androidx.annotation.StringRes

interface BaseRule {

    @StringRes
    fun getErrorMessage(): Int

    fun validate(text: String): Boolean
}
