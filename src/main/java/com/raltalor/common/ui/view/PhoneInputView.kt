/*
 * Combines a country picker with a phone number field and uses libphonenumber to convert between
 * them. The selected dial code with its plus is kept in the number field's tag, so the getters
 * build a full number by prefixing it to the typed text. Country changes refresh that tag and the
 * country name field. fill splits a stored number back into country and national digits, while
 * rawPhone and validPhone parse the joined text against the picker's region.
 */
package com.raltalor.common.ui.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout

import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import com.raltalor.common.R
import com.raltalor.common.utils.getString
import com.raltalor.common.utils.lazyAndroid
import com.raltalor.common.utils.setString

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import timber.log.Timber

class PhoneInputView : FrameLayout {

    lateinit var inputLayoutCountry: TextInputLayout
    lateinit var input: PrefixPhoneEditText
    lateinit var inputLayout: TextInputLayout
    lateinit var ccp: CountryCodePicker
    val libphone: PhoneNumberUtil by lazyAndroid { PhoneNumberUtil.createInstance(context) }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        init(context)
    }

    fun init(context: Context) {
        inflate(context, R.layout.view_input_phone, this)
        inputLayoutCountry = findViewById(R.id.inputLayoutCountry)
        input = findViewById(R.id.input)
        inputLayout = findViewById(R.id.inputLayout)
        ccp = findViewById(R.id.ccp)


        inputLayoutCountry.editText!!.setOnClickListener {
            ccp.launchCountrySelectionDialog()
        }

        ccp.setOnCountryChangeListener {
            // The tag still holds the previous dial code, so typed digits are cleared only when
            // the code really changes, such as +1 to +44, and not between two countries sharing
            // +1.
            if (input.tag != ccp.selectedCountryCodeWithPlus) {
                input.setString(null)
            }
            input.tag = ccp.selectedCountryCodeWithPlus
            inputLayoutCountry.editText!!.setString(ccp.selectedCountryName)
        }
        ccp.registerCarrierNumberEditText(input)
        ccp.setNumberAutoFormattingEnabled(true)
        ccp.setCountryPreference("${ccp.selectedCountryNameCode},us,ca,mx")

        inputLayoutCountry.setString(ccp.selectedCountryName)
        input.tag = ccp.selectedCountryCodeWithPlus

        ccp.setDialogEventsListener(object : CountryCodePicker.DialogEventsListener {
            override fun onCcpDialogOpen(dialog: Dialog?) {
                dialog?.findViewById<EditText>(R.id.editText_search)?.requestFocus()
            }

            override fun onCcpDialogCancel(dialogInterface: DialogInterface) {
                inputLayoutCountry.editText!!.clearFocus()
            }

            override fun onCcpDialogDismiss(dialogInterface: DialogInterface) {
                inputLayoutCountry.editText!!.clearFocus()
            }
        })
    }

    /**
     * Expects digits with the country code but no plus. "15551234567" parses as "+15551234567",
     * giving country code 1 (region US unless country overrides it) and national digits
     * 5551234567. Null or empty input does nothing, and any exception ends the fill silently,
     * keeping whatever was already set.
     */
    fun fill(phone: String?, country: String? = null) = phone?.takeIf { it.isNotEmpty() }?.let { phone1 ->
        try {
            val number = libphone.parse("+$phone1", "")
            val regionCode = libphone.getRegionCodeForCountryCode(number.countryCode)
            ccp.setCountryForNameCode(country ?: regionCode)
            inputLayoutCountry.setString(ccp.selectedCountryName)
            input.setString("")
            number.nationalNumber.toString().forEach { char ->
                input.append(char.toString())
            }
            input.clearFocus()
        } catch (e: Exception) {
        }
    }

    /**
     * Joins tag and text, then strips dashes, spaces and plus signs: tag "+1" with text "555-123
     * 4567" gives "15551234567", and a blank result becomes null.
     */
    val phoneWithoutPlus: String?
        get() = input.getString()?.let {
            (input.tag.toString() + it)
                    .replace("[- +]".toRegex(), "")
                    .takeIf { phone -> phone.isNotBlank() }
        }


    val phoneWithPlus: String?
        get() = input.getString()?.let {
            (input.tag.toString() + it)
                    .takeIf { phone -> phone.isNotBlank() }
        }

    /**
     * Returns country code and national number as plain digits, with the picker's region as parse
     * fallback; throws when the text cannot be parsed.
     */
    @get:Throws(NumberParseException::class)
    val rawPhone: String
        get() = with(libphone.parse(phoneWithPlus, ccp.selectedCountryNameCode)) {
            "$countryCode$nationalNumber"
        }

    fun validPhone(valid: (phone: String) -> Unit) {
        try {
            // Clears an error left by an earlier call, so it shows only if this attempt fails.
            inputLayout.error = null
            val phoneNumber = libphone.parse(
                    phoneWithPlus,
                    ccp.selectedCountryNameCode
            )
            // The callback gets the same digits as rawPhone; a number that parses but is invalid
            // for the selected region gets the error instead.
            if (libphone.isValidNumberForRegion(phoneNumber, ccp.selectedCountryNameCode)) {
                valid("${phoneNumber.countryCode}${phoneNumber.nationalNumber}")
            } else {
                inputLayout.error = context.getString(R.string.phone_not_valid)
            }
        } catch (e: Throwable) {
            // Logs only when a Timber tree is planted; parse failures show the same error as
            // invalid numbers.
            if (Timber.forest().isNotEmpty()) {
                Timber.e(e, e.message!!)
            }
            inputLayout.error = context.getString(R.string.phone_not_valid)
        }
    }
}
