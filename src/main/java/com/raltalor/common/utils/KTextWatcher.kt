package com.raltalor.common.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher set up with blocks: only the changes it is given a block for are handled.
 */
class KTextWatcher : TextWatcher {
    private var afterTextChanged: ((Editable?) -> Unit)? = null

    fun afterTextChanged(block: (Editable?) -> Unit) {
        afterTextChanged = block
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        afterTextChanged?.invoke(s)
    }
}
