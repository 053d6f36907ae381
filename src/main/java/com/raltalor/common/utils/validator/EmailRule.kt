/*
 * Accepts text only when the whole string matches Regex.email, because matches needs a full match.
 */
package com.raltalor.common.utils.validator

import com.raltalor.carrier.R
import com.raltalor.common.utils.email

class EmailRule : BaseRule {

    override fun getErrorMessage(): Int {
        return R.string.enter_a_valid_email
    }

    override fun validate(text: String): Boolean {
        return text.matches(Regex.email)
    }
}
