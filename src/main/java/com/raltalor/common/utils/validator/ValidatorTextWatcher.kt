/*
 * Shows on the layout the error of the first rule the edited text fails, and clears it once all
 * rules pass.
 */
package com.raltalor.common.utils.validator

import android.text.Editable
import android.text.TextWatcher

import com.google.android.material.textfield.TextInputLayout

class ValidatorTextWatcher(val inputLayout: TextInputLayout, vararg val rule: BaseRule) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        rule.forEach {
            if (!it.validate(s?.toString() ?: "")) {
                inputLayout.error = inputLayout.context.getString(it.getErrorMessage())
                // Returning stops later rules from replacing the error, so the order of rules sets
                // which message shows.
                return
            }
        }
        inputLayout.error = null
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
