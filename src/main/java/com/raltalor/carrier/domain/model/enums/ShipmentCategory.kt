/*
 * Separates shipment records from quotes; the constants hold no resources or other data.
 */
package com.raltalor.carrier.domain.model.enums

enum class ShipmentCategory {
    SHIPMENT, QUOTE
}
