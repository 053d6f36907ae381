/*
 * Listens for MultiselectStateFragment results and reports the chosen states with their PlaceType.
 */
package com.raltalor.carrier.ui.main.common.state

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

fun Fragment.multiselectStateResultListener(result: (PlaceType, StatesModel) -> Unit) {
    setFragmentResultListener(MultiselectStateFragment.REQUEST_KEY) { _, bundle ->
        if (bundle.containsKey(PlaceType.DELIVERY.name)) {
            result(PlaceType.DELIVERY, bundle.getParcelable(PlaceType.DELIVERY.name)!!)
        } else {
            result(PlaceType.PICK_UP, bundle.getParcelable(PlaceType.PICK_UP.name)!!)
        }
    }
}
