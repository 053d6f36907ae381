/*
 * Coordinate is a parcelable latitude/longitude pair; Gson reads either the full names or
 * "lat"/"lng", and writes the full names.
 */
package com.raltalor.carrier.domain.model.rfq

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Coordinate(
    @field:SerializedName(value = "latitude", alternate = ["lat"])
    val latitude: Double,
    @field:SerializedName(value = "longitude", alternate = ["lng"])
    val longitude: Double
) : Parcelable
