/*
 * Models one accessorial charge on a shipment: a coded charge kind, an id, an amount, and whether
 * that amount counts as revenue or cost.
 */
package com.raltalor.carrier.domain.model.shipment

data class Accessorial(
    val accessorial: Accessorial_2,
    val id: Int,
    val rate: Double,
    val rateType: RateType
) {
    enum class RateType {
        REVENUE,
        COST,
    }

    /**
     * Each three-letter code carries its readable label in description.
     */
    enum class Accessorial_2(val description: String) {
        LHF("Flat Line Haul Fee"),
        DTN("Detention"),
        DRR("Dry Run"),
        TON("Truck Order Not Used"),
        DRT("Drop Trailer"),
        LOV("Lay Over"),
        SRF("Service Fee"),
        ADW("Additional Weight"),
        ADF("Additional Freight"),
        HLO("Hand Loading"),
        WGL("White Glove"),
        ADD("Additional")
    }
}
