/*
 * Lists cancellation reasons; each constant keeps the string resource ID of its display text, so
 * callers resolve it through a Context.
 */
package com.raltalor.carrier.domain.model.enums

import com.raltalor.carrier.R

enum class CancellationReason(val description: Int) {
    CUSTOMER_CANCELED(R.string.customer_cancelled),
    CUSTOMER_ERROR(R.string.customer_error),
    SHIPPER_ERROR(R.string.shipper_error),
    CARRIER_ERROR(R.string.carrier_error),
    DRIVER_ERROR(R.string.driver_error),
    EMPLOYEE_ERROR(R.string.employee_error),
    OTHER(R.string.other)
}
