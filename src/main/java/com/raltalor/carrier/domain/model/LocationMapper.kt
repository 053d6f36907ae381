/*
 * Converts the app's Coordinate into a Maps LatLng, taking latitude and then longitude.
 */
package com.raltalor.carrier.domain.model

import com.google.android.gms.maps.model.LatLng
import com.raltalor.carrier.domain.model.rfq.Coordinate

object LocationMapper {
    fun toLatLng(coordinate: Coordinate) = LatLng(coordinate.latitude, coordinate.longitude)
}
