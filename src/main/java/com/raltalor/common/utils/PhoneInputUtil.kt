/*
 * Wires a three-part phone entry: clicking the summary field reveals hidden country and phone
 * fields, the country picker supplies the dial code, and phone typing is mirrored back into the
 * summary. When the phone field loses focus and neither field is focused, both hide again and the
 * summary shows an error unless the picker judges the number valid. Every layout must already hold
 * an edit text, since each is dereferenced with !!.
 */
package com.raltalor.common.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import com.raltalor.common.R

fun Context.setUpPhoneInput(
        first: TextInputLayout,
        country: TextInputLayout,
        ccp: CountryCodePicker,
        phone: TextInputLayout,
        ) {
    phone.visibility = View.GONE
    country.visibility = View.GONE

    // Acts as a toggle: a click while the fields are shown hides them and drops phone focus.
    first.editText!!.setOnClickListener {
        if (phone.visibility == View.VISIBLE) {
            phone.clearFocus()
            phone.visibility = View.GONE
            country.visibility = View.GONE
        } else {
            phone.visibility = View.VISIBLE
            country.visibility = View.VISIBLE
            with(phone.editText!!) {
                requestFocus()
                // Puts the caret after any existing text, or at 0 when there is none.
                setSelection(this.getString()?.length ?: 0)
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    phone.editText!!.setOnFocusChangeListener(object : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // Checks both fields rather than hasFocus, so focus moving between phone and country
            // keeps them shown.
            if (!phone.editText!!.isFocused && !country.editText!!.isFocused) {
                country.visibility = View.GONE
                phone.visibility = View.GONE
                first.error =
                        if (ccp.isValidFullNumber) null
                        else getString(R.string.phone_not_valid)
            }
        }
    })

    // Focusing the country field opens the picker dialog instead of allowing edits, and hands
    // focus back to the phone field.
    country.editText!!.setOnFocusChangeListener { _, b ->
        if (!b) return@setOnFocusChangeListener

        phone.editText!!.requestFocus()
        ccp.launchCountrySelectionDialog()
    }

    ccp.setOnCountryChangeListener {
        phone.editText!!.tag = ccp.selectedCountryCodeWithPlus + " "
        country.editText!!.setString(ccp.selectedCountryName)
    }

    // Registering lets the picker format the typed number and back isValidFullNumber.
    ccp.registerCarrierNumberEditText(phone.editText!!)
    ccp.setNumberAutoFormattingEnabled(true)

    country.setString(ccp.selectedCountryName)
    phone.editText?.tag = ccp.selectedCountryCodeWithPlus
    // Mirrors the full number (country code + phone) into the first field
    val watcher = KTextWatcher()
    // For example, code +1 and phone 555 1234 give "+1 555 1234"; an empty phone leaves just "+1"
    // after trim.
    watcher.afterTextChanged {
        first.editText!!.setString(
                "${ccp.selectedCountryCodeWithPlus} ${phone.getString() ?: ""}".trim()
                        .replace("  ", " "))
    }
    phone.editText!!.addTextChangedListener(watcher)

}
