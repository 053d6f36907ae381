/*
 * Adds one autocomplete field, built in code, to the layout. setAutoCompleteEnable then switches
 * that field's suggestions between the State abbreviations and none.
 */
package com.raltalor.common.ui.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.ArrayAdapter
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.raltalor.carrier.ui.main.common.state.State

/**
 * A state field: while autocomplete is on, typing offers the US state abbreviations.
 */
class AmericanStatesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    val inputState = MaterialAutoCompleteTextView(getContext()).apply {
        // The keyboard is asked for capital letters, matching how the abbreviations are written.
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        // Suggestions show from the first typed character.
        threshold = 1
    }

    init {
        addView(inputState, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setAutoCompleteEnable(enable: Boolean) {
        inputState.setAdapter(
            if (enable) {
                // States whose abbreviation is null are left out of the list.
                ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, State.values().mapNotNull { it.abbreviation })
            } else {
                // With no adapter no suggestions show, but the field stays editable.
                null
            }
        )
    }
}
