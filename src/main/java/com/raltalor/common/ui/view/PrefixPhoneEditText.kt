package com.raltalor.common.ui.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

/**
 * A phone number field that shows the dialing code, its tag, before the number.
 */
class PrefixPhoneEditText : PrefixEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        inputType = InputType.TYPE_CLASS_PHONE
    }
}
