/*
 * Point kinds with resource IDs for a full description and a short label.
 */
package com.raltalor.carrier.domain.model.enums

import com.raltalor.carrier.R

enum class PointType(val desc: Int, val short: Int) {
    P(R.string.pickup_point, R.string.pu),
    D(R.string.delivery_point, R.string.d)
}
