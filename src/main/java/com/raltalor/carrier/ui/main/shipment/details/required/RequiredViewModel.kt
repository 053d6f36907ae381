/*
 * Supplies the dialog's reference text and the grouped rows of its requirement list from one
 * validation result.
 */
package com.raltalor.carrier.ui.main.shipment.details.required

import android.content.Context
import com.raltalor.carrier.BR
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.shipment.validation.ResponseValidationOfShipmentModel
import com.raltalor.common.app.recycleradapter.RecyclerItem

class RequiredViewModel(
    private val shipmentId: Long,
    private val validationOfShipmentModel: ResponseValidationOfShipmentModel
) {
    /**
     * Fills the string's format argument with the shipment id.
     */
    fun iviaRefNumber(context: Context) = context.getString(R.string.ivia_ref, shipmentId)

    /**
     * Rebuilt on every read. Each non-empty group adds a header row and then one row per entry, so
     * two general entries and no details give three rows, and two empty groups give an empty list.
     */
    val listOfRequirements: List<RecyclerItem>
        get() {
            val list = ArrayList<RecyclerItem>()
            if (validationOfShipmentModel.general.isNotEmpty()) {
                list.add(RecyclerItem(R.string.general_information, R.layout.item_group, BR.string))
                list.addAll(validationOfShipmentModel.general.map { RecyclerItem(it, R.layout.item_required, BR.string) })
            }
            if (validationOfShipmentModel.details.isNotEmpty()) {
                list.add(RecyclerItem(R.string.cargo_details, R.layout.item_group, BR.string))
                list.addAll(validationOfShipmentModel.details.map { RecyclerItem(it, R.layout.item_required, BR.string) })
            }
            return list
        }
}
