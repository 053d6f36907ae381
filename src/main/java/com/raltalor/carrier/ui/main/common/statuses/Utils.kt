/*
 * Lets a fragment receive the statuses chosen on the multiselect screen by listening under its
 * request key and unwrapping the parcelable result.
 */
package com.raltalor.carrier.ui.main.common.statuses

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.raltalor.carrier.domain.model.shipment.filter.statuses.ShipmentStatusesModel

fun Fragment.shipmentStatusesResultListener(result: (ShipmentStatusesModel) -> Unit) {
    setFragmentResultListener(ShipmentStatusMultiselectFragment.REQUEST_KEY) { _, bundle ->
        if (bundle.containsKey(ShipmentStatusMultiselectFragment.RESULT_KEY)) {
            val modes = bundle.getParcelable<ShipmentStatusesModel>(ShipmentStatusMultiselectFragment.RESULT_KEY)!!
            result(modes)
        }
    }
}
