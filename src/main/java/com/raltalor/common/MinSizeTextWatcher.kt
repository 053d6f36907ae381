/*
 * Marks a TextInputLayout as in error whenever its text is shorter than minSize, checking once at
 * construction and again after every edit.
 */
package com.raltalor.common

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.raltalor.common.utils.getString

class MinSizeTextWatcher(val minSize: Int, val input: TextInputLayout) : TextWatcher {

    init {
        input.editText?.getString()?.let {
            if (it.length >= minSize) {
                input.error = null
            } else {
                // A single space turns on the error state with blank message text, while null
                // clears it.
                input.error = " "
            }
        }
    }

    override fun afterTextChanged(editable: Editable) {
        if (editable.length >= minSize) {
            input.error = null
        } else {
            input.error = " "
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
}
