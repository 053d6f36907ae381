package com.raltalor.carrier.domain.model.shipment

/**
 * A company named on a shipment: the one that authorised it, or the customer.
 */
data class Company(val name: String?)
