// Stand-in for EasyValidation (com.wajahatkarim3.easyvalidation), which no registry serves: one rule that a
// text has to meet.
package com.wajahatkarim3.easyvalidation.core.rules

interface BaseRule {
    fun validate(text: String): Boolean

    fun getErrorMessage(): String
}
