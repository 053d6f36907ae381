/*
 * Validation rule that accepts text only when Regex.email matches the whole string. Its error
 * message comes from a resource provider supplied by Koin.
 */
package com.raltalor.common.utils

import com.raltalor.common.R
import com.raltalor.common.ResourceProvider
import com.wajahatkarim3.easyvalidation.core.rules.BaseRule
import org.koin.core.KoinComponent
import org.koin.core.inject

class EmailRule : BaseRule, KoinComponent {
    /**
     * Injected lazily, on the first read of the error message.
     */
    val resourceProvider: ResourceProvider by inject()

    override fun getErrorMessage(): String = resourceProvider.getString(R.string.invalid_email)

    override fun validate(text: String): Boolean {
        return Regex.email.matches(text)
    }

}
