/*
 * Creates any requested ViewModel by reflection, through its public constructor taking one
 * primitive long, and passes it the stored shipment id.
 */
package com.raltalor.carrier.ui.main.shipment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ShipmentIdViewModelFactory(private val shipmentId: Long) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(Long::class.java).newInstance(shipmentId)
    }
}
