/*
 * Holds shipment validation messages in separate detail and general lists, and classifies them as
 * empty or as a date-only result.
 */
package com.raltalor.carrier.domain.model.shipment.validation

import java.io.Serializable

data class ResponseValidationOfShipmentModel(val details: List<String>, val general: List<String>) : Serializable {

    companion object Details {
        const val DATE_TIME = "Date and Time"
    }

    fun isOutDate(): Boolean {
        // True only when there is exactly one detail equal to DATE_TIME and no general messages.
        return if (details.isNotEmpty() && details.size == 1 && general.isEmpty()) {
            details[0] == DATE_TIME
        } else {
            false
        }
    }

    fun isEmpty(): Boolean {
        return details.isEmpty() && general.isEmpty()
    }
}
