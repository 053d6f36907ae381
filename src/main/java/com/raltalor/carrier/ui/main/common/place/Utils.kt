/*
 * Registers a listener for the "SearchPlaceRequest" fragment result and passes its parcelled
 * PlaceDetailsModel to the callback; bundles without "FoundedPlace" are ignored.
 */
package com.raltalor.carrier.ui.main.common.place

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.raltalor.carrier.domain.model.place.PlaceDetailsModel

fun Fragment.searchPlaceResultListener(result: (PlaceDetailsModel) -> Unit) {
    setFragmentResultListener("SearchPlaceRequest") { _, bundle ->
        if (bundle.containsKey("FoundedPlace")) {

            val foundedItem = bundle.getParcelable<PlaceDetailsModel>("FoundedPlace")!!
            result.invoke(foundedItem)
        }
    }
}
