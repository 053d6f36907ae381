/*
 * Passes any text with at least one character, so whitespace-only input still passes.
 */
package com.raltalor.common.utils.validator

import com.raltalor.carrier.R

class NonEmptyRule : BaseRule {

    override fun getErrorMessage(): Int {
        return R.string.please_fill_out_the_required_fields
    }

    override fun validate(text: String): Boolean {
        return text.isNotEmpty()
    }
}
