/*
 * Combines a country code picker and a phone text field into one input. It can be filled from a
 * stored number, read back in several formats and checked with libphonenumber. The input's tag
 * holds the selected country code with a plus, and every read puts it in front of the typed
 * national digits. The country change listener keeps the tag current and clears the digits when
 * the dial code changes. Validity changes reported by the picker are passed on to the optional
 * listener.
 */
package com.raltalor.carrier.app.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import com.raltalor.carrier.R
import com.raltalor.common.utils.getString
import com.raltalor.common.utils.lazyAndroid
import com.raltalor.common.utils.setString
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import timber.log.Timber

class PhoneInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), CountryCodePicker.PhoneNumberValidityChangeListener,
    CountryCodePicker.DialogEventsListener {

    lateinit var inputLayoutCode: TextInputLayout
        private set

    lateinit var input: TextInputEditText
        private set

    lateinit var inputLayout: TextInputLayout
        private set

    lateinit var ccp: CountryCodePicker
        private set

    /**
     * Created only on first use, from the view's context.
     */
    private val libphone: PhoneNumberUtil by lazyAndroid { PhoneNumberUtil.createInstance(context) }
    private var autoDetectCountry = false
    private var listener: PhoneValidationListener? = null

    val phoneNumber get() = phoneWithPlus

    /**
     * Expects digits without a plus. Parsing them with a leading plus and no default region takes
     * the country from the digits: 14155550123 gives country code 1, region US and national number
     * 4155550123. Null or empty input clears both fields.
     */
    fun setPhoneNumber(value: String?) {
        if (value.isNullOrEmpty()) {
            inputLayoutCode.setString(null)
            input.setString(null)
        } else try {
            val number = libphone.parse("+$value", "")
            val code = libphone.getRegionCodeForCountryCode(number.countryCode)
            // The country is set before the digits are written, because the change listener may
            // clear input when the dial code differs from its tag.
            ccp.setCountryForNameCode(code)
            inputLayoutCode.setString(ccp.selectedCountryCodeWithPlus)
            input.setString("")
            // The field is emptied first, then the national digits are appended one at a time.
            number.nationalNumber.toString().forEach { input.append("$it") }
            input.clearFocus()
        } catch (exc: Exception) {
            // unparsable numbers are ignored
        }
    }

    val isMobile: Boolean
        get() {
            val type = libphone.getNumberType(phonenumber)
            // Numbers typed as fixed line or mobile also count as mobile.
            return type == PhoneNumberUtil.PhoneNumberType.MOBILE ||
                    type == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE
        }

    init {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.view_input_phone, this)
        inputLayoutCode = findViewById(R.id.inputLayoutCode)
        input = findViewById(R.id.input)
        inputLayout = findViewById(R.id.inputLayout)
        ccp = findViewById(R.id.ccp)

        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.PhoneInputView)) {
                autoDetectCountry = getBoolean(0, false)
                recycle()
            }
        }

        // show country dialog
        inputLayoutCode.editText!!.setOnClickListener { ccp.launchCountrySelectionDialog() }
        // Clears the typed digits only when the dial code really changes, so switching between two
        // countries that both use +1 keeps them. The new code is then stored in the tag and shown
        // in the code field.
        ccp.setOnCountryChangeListener {
            if (input.tag != ccp.selectedCountryCodeWithPlus) {
                input.setString(null)
            }
            input.tag = ccp.selectedCountryCodeWithPlus
            inputLayoutCode.editText!!.setString(ccp.selectedCountryCodeWithPlus)
        }
        ccp.setAutoDetectedCountry(autoDetectCountry)
        // Lets the picker format and check the text of input for the selected country.
        ccp.registerCarrierNumberEditText(input)
        ccp.setNumberAutoFormattingEnabled(true)
        ccp.setPhoneNumberValidityChangeListener(this)
        ccp.setDialogEventsListener(this)

        // selected country first, then US, Canada and Mexico
        ccp.setCountryPreference(ccp.selectedCountryNameCode + "," + "us,ca,mx")
        inputLayoutCode.setString(ccp.selectedCountryCodeWithPlus)
        // The tag starts at the selected country code, with or without auto-detection.
        input.tag = ccp.selectedCountryCodeWithPlus
    }

    /**
     * Works like setPhoneNumber, except that a given country name code replaces the region found
     * from the number. Returns null for a null or empty phone and Unit otherwise, even when
     * parsing fails.
     */
    fun fill(phone: String?, country: String? = null): Unit? {
        if (phone.isNullOrEmpty()) return null
        try {
            val number = libphone.parse("+$phone", "")
            val code = libphone.getRegionCodeForCountryCode(number.countryCode)
            ccp.setCountryForNameCode(country ?: code)
            inputLayoutCode.setString(ccp.selectedCountryCodeWithPlus)
            input.setString("")
            number.nationalNumber.toString().forEach { input.append("$it") }
            input.clearFocus()
        } catch (exc: Exception) {
            // unparsable numbers are ignored
        }
        return Unit
    }

    /**
     * Puts the tag before the text and removes plus signs, spaces and dashes: tag +1 and text 415
     * 555-0123 give 14155550123. Blank text gives null.
     */
    val phoneWithoutPlus: String?
        get() = input.getString()
            ?.ifBlank { null }
            ?.let { "${input.tag}$it" }
            ?.filter { it !in "+ -" }
            ?.ifBlank { null }

    /**
     * Keeps the formatting, so the same input gives +1415 555-0123. Empty text still yields the
     * tag alone.
     */
    val phoneWithPlus: String?
        get() = input.getString()?.let { "${input.tag}$it" }?.ifBlank { null }

    /**
     * Parses the digits-only form, with the selected country as the default region.
     */
    val phonenumber: Phonenumber.PhoneNumber
        get() = libphone.parse(phoneWithoutPlus, ccp.selectedCountryNameCode)

    /**
     * Country code followed by national number, e.g. 14155550123.
     */
    val rawPhone: String get() = phonenumber.let { "${it.countryCode}${it.nationalNumber}" }

    /**
     * Clears any earlier error, then checks the number against the selected country only. A valid
     * number is passed to valid as country code plus national digits. Otherwise, and on any
     * exception while parsing, the error string is shown.
     */
    fun validPhone(@StringRes error: Int = R.string.phone_not_valid, valid: (String) -> Unit) =
        try {
            inputLayout.error = null
            val number = libphone.parse(phoneWithPlus, ccp.selectedCountryNameCode)
            if (libphone.isValidNumberForRegion(number, ccp.selectedCountryNameCode)) {
                valid("${number.countryCode}${number.nationalNumber}")
            } else {
                inputLayout.error = context.getString(error)
            }
        } catch (exc: Throwable) {
            // Logs only when at least one Timber tree is planted.
            if (Timber.forest().size != 0) {
                Timber.e(exc, exc.message!!)
            }
            inputLayout.error = context.getString(error)
        }

    override fun onValidityChanged(isValidNumber: Boolean) {
        // Reports the digits-only form together with the picker's verdict.
        listener?.onValidityChanged(phoneWithoutPlus, isValidNumber)
    }

    /**
     * Makes the dialog window background transparent and puts focus on its search field.
     */
    override fun onCcpDialogOpen(dialog: Dialog?) {
        dialog?.let { d ->
            d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            d.findViewById<EditText>(R.id.editText_search)?.requestFocus()
        }
    }

    override fun onCcpDialogCancel(dialogInterface: DialogInterface?) {
        // Removes focus from the code field when the dialog is cancelled.
        inputLayoutCode.editText!!.clearFocus()
    }

    override fun onCcpDialogDismiss(dialogInterface: DialogInterface?) {
        // Does the same on any dismissal.
        inputLayoutCode.editText!!.clearFocus()
    }

    fun setOnPhoneValidationListener(listener: PhoneValidationListener) {
        this.listener = listener
    }

    interface PhoneValidationListener {
        fun onValidityChanged(phone: String?, isValidNumber: Boolean)
    }
}
