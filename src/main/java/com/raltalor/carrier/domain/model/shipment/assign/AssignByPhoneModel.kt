/*
 * Holds the phone string that an assign-by-phone step works with.
 */
package com.raltalor.carrier.domain.model.shipment.assign

data class AssignByPhoneModel(
    val phone: String
)
