/*
 * Says which stop the states are for, with the string resource used as the screen title.
 */
package com.raltalor.carrier.ui.main.common.state

import com.raltalor.carrier.R

enum class PlaceType(val title: Int) {

    PICK_UP(R.string.pick_up_state),
    DELIVERY(R.string.delivery_state)
}
