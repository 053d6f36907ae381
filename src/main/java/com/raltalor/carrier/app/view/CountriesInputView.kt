/*
 * A form field that shows a country name and lets the user choose it from a CountryCodePicker
 * dialog instead of typing it. Focusing the text field opens the dialog, and picking a country
 * writes its name into the field and passes its name code to the registered listener. The field's
 * text is what marks a selection as made: countryNameCode reports the picker's code only while the
 * field holds text. The lateinit views are assigned in init, which the three-argument constructor
 * calls, so they are ready once construction finishes.
 */
package com.raltalor.carrier.app.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import com.raltalor.carrier.R
import com.raltalor.common.utils.getString
import com.raltalor.common.utils.setString

class CountriesInputView : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private var listener: ((String) -> Unit)? = null
    private var autoDetectCountry = true

    fun init(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.view_input_countries, this)
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.CountriesInputView).apply {
                // Reads the styleable's attribute at index 0 and defaults to true when the layout
                // leaves it unset.
                autoDetectCountry = getBoolean(
                    0,
                    true
                )
            }
        }

        input = findViewById(R.id.input)
        inputLayout = findViewById(R.id.inputLayout)

        ccp = findViewById(R.id.ccp)
        ccp.setAutoDetectedCountry(autoDetectCountry)

        // The field acts as a button. Gaining focus opens the picker, and clearing focus at once
        // lets the next tap gain focus again and reopen it.
        input.setOnFocusChangeListener { view, b ->
            if (b) {
                ccp.launchCountrySelectionDialog()
                view.clearFocus()
            }
        }

        //Set Country preference
        val cleanedIso = ccp.selectedCountryNameCode + ",us,ca,mx"
        // Puts the currently selected country first in the dialog's preferred list, ahead of the
        // three fixed codes.
        ccp.setCountryPreference(cleanedIso)

        // With auto-detect off the field stays empty, so countryNameCode returns null until the
        // user picks a country.
        if (this.autoDetectCountry) {
            input.setString(ccp.selectedCountryName)
        }

        ccp.setDialogEventsListener(object : CountryCodePicker.DialogEventsListener {
            override fun onCcpDialogOpen(dialog: Dialog?) {
                // Focuses the dialog's search box so the user can type a filter straight away.
                val editTextSearch: EditText? = dialog?.findViewById(R.id.editText_search)
                editTextSearch?.requestFocus()
            }

            override fun onCcpDialogDismiss(dialogInterface: DialogInterface?) {
                // Dismiss and cancel both drop focus so that a later tap on the field reopens the
                // dialog.
                inputLayout.editText!!.clearFocus()
                inputLayout.clearFocus();
            }

            override fun onCcpDialogCancel(dialogInterface: DialogInterface?) {
                inputLayout.editText!!.clearFocus()
                inputLayout.clearFocus();
            }
        })

        ccp.setOnCountryChangeListener {
            //Clear when selecting different country
            if (input.tag != ccp.selectedCountryCodeWithPlus) {
                input.setString(null)
            }
            input.setString(ccp.selectedCountryName)
            listener?.invoke(ccp.selectedCountryNameCode)
        }

    }

    lateinit var ccp: CountryCodePicker
    lateinit var inputLayout: TextInputLayout
    lateinit var input: TextInputEditText

    fun setOnChangeCountryListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    /**
     * Returns null whenever the text is blank, even though the picker still holds a country.
     */
    var countryNameCode: String?
        get() {
            return if (input.getString().isNullOrBlank()) {
                null
            } else {
                ccp.selectedCountryNameCode
            }
        }
        set(value) {
            if (value != null) {
                ccp.setCountryForNameCode(value)
                input.setString(ccp.selectedCountryName)
            } else {
                // Only the text is cleared and the picker keeps its country, which the getter then
                // hides by returning null.
                input.setString(null)
            }

        }

}
