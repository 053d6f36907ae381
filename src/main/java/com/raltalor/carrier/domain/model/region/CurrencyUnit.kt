/*
 * Turns an ISO currency code into a Currency and formats amounts and symbols with it.
 */
package com.raltalor.carrier.domain.model.region

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

interface CurrencyUnit {

    val currencyCode: String

    fun currency() = Currency.getInstance(currencyCode)

    fun currencyPrint(value: Number, fractionDigits:Int = 0): String {
        // The US locale fixes grouping and symbol placement, e.g. 1234.6 in EUR with 0 digits
        // prints €1,235.
        val decimal = NumberFormat.getCurrencyInstance(Locale.US)
        decimal.currency = currency()
        // Equal minimum and maximum pin the decimal count exactly.
        decimal.minimumFractionDigits = fractionDigits
        decimal.maximumFractionDigits = fractionDigits
        return decimal.format(value)
    }

    fun currencySymbol(): String = currency().symbol
}
