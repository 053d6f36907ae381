/*
 * Computes the great-circle distance between two coordinates in degrees using the haversine
 * formula. The shared angle is scaled by the Earth's radius in kilometres or miles.
 */
package com.raltalor.common.utils

import com.raltalor.carrier.domain.model.rfq.Coordinate
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object DistanceUtils {

    private const val earthRadiusInKilometers = 6371
    private const val earthRadiusInMiles = 3960

    /**
     * Returns the central angle in radians. From (0,0) to (0,1), the longitude change is 0.017453
     * rad and the angle is about 0.017453. That gives about 111.2 km, or about 69.1 mi.
     */
    private fun getDistance(coordinate1: Coordinate, coordinate2: Coordinate): Double {
        val latitude1Radians = coordinate1.latitude.toRadians()
        val latitude2Radians = coordinate2.latitude.toRadians()
        val latitudeChange = (coordinate2.latitude - coordinate1.latitude).toRadians()
        val longitudeChange = (coordinate2.longitude - coordinate1.longitude).toRadians()
        val centralAngle = 2.0 * atan2(
            sqrt(
                sin(latitudeChange / 2.0).pow(2.0) + cos(latitude1Radians) * cos(latitude2Radians) *
                        sin(longitudeChange / 2.0).pow(2.0)
            ),
            sqrt(1 - (sin(latitudeChange / 2.0).pow(2.0) + cos(latitude1Radians) * cos(latitude2Radians) *
                    sin(longitudeChange / 2.0).pow(2.0)))
        )
        return centralAngle
    }

    fun getDistanceInKilometers(coord1: Coordinate, coord2: Coordinate): Double {
        return getDistance(coord1, coord2) * earthRadiusInKilometers
    }

    fun getDistanceInMiles(coord1: Coordinate, coord2: Coordinate): Double {
        return getDistance(coord1, coord2) * earthRadiusInMiles
    }

    /**
     * Converts degrees to radians; for example, 180 becomes PI.
     */
    private fun Double.toRadians() = (this * PI) / 180
}
