/*
 * Holds a place-details response, which Gson parses from JSON with a result and an optional
 * status, and makes it Parcelable so it can be passed between Android components. Each nested type
 * writes its fields to a Parcel in a fixed order, and its Parcel constructor reads them back in
 * that same order: PlaceDetailsModel writes Result then status, Result writes a presence flag, an
 * optional Geometry and the name, Geometry writes location then Viewport, and Viewport writes
 * northeast then southwest. Coordinates are read back through ParcelCreators.COORDINATE, so that
 * creator must match what Coordinate.writeToParcel writes.
 */
package com.raltalor.carrier.domain.model.place

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.raltalor.carrier.domain.model.rfq.Coordinate
import com.raltalor.carrier.domain.model.rfq.ParcelCreators

data class PlaceDetailsModel(val result: Result, val status: String? = null): Parcelable {
    /**
     * name reads the formatted_address key, falling back to a name key through the Gson alternate;
     * it is non-null, so a parcel whose name string reads back as null throws at the !! check.
     */
    data class Result(
        val geometry: Geometry? = null,
        @SerializedName(value = "formatted_address", alternate = ["name"]) val name: String
    ) : Parcelable {

        /**
         * Reads the 0 or 1 flag written by writeToParcel; a nonzero flag means a Geometry follows
         * inline.
         */
        constructor(source: Parcel) : this(
            (if (0 != source.readInt()) Geometry.CREATOR.createFromParcel(
                source
            ) else null),
            source.readString()!!
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // Geometry is written inline rather than through writeParcelable, so this flag is the
            // only way the reader learns whether to read it.
            if (geometry == null) {
                writeInt(0)
            } else {
                writeInt(1)
                geometry.writeToParcel(dest, flags)
            }
            writeString(name)
        }

        companion object {
            @JvmField final val CREATOR: Parcelable.Creator<Result> = object : Parcelable.Creator<Result> {
                override fun createFromParcel(source: Parcel): Result =
                    Result(source)

                override fun newArray(size: Int): Array<Result?> = arrayOfNulls(size)
            }
        }

    }

    /**
     * Geometry writes no presence flags, so location and viewport must both be non-null and are
     * always read back together.
     */
    data class Geometry(val location: Coordinate, val viewport: Viewport) : Parcelable {
        constructor(source: Parcel) : this(
            ParcelCreators.COORDINATE.createFromParcel(source),
        Viewport.CREATOR.createFromParcel(source)
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            location.writeToParcel(dest, flags)
            viewport.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField final val CREATOR: Parcelable.Creator<Geometry> = object : Parcelable.Creator<Geometry> {
                override fun createFromParcel(source: Parcel): Geometry =
                    Geometry(source)

                override fun newArray(size: Int): Array<Geometry?> = arrayOfNulls(size)
            }
        }
    }

    data class Viewport(val northeast: Coordinate, val southwest: Coordinate): Parcelable {
        constructor(source: Parcel) : this(
            ParcelCreators.COORDINATE.createFromParcel(source),
                ParcelCreators.COORDINATE.createFromParcel(source)
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            northeast.writeToParcel(dest, flags)
            southwest.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField final val CREATOR: Parcelable.Creator<Viewport> = object : Parcelable.Creator<Viewport> {
                override fun createFromParcel(source: Parcel): Viewport =
                    Viewport(source)

                override fun newArray(size: Int): Array<Viewport?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Mirrors writeToParcel: Result is read first, then the nullable status string.
     */
    constructor(source: Parcel) : this(
        Result.CREATOR.createFromParcel(source),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        result.writeToParcel(dest, flags)
        writeString(status)
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<PlaceDetailsModel> = object : Parcelable.Creator<PlaceDetailsModel> {
            override fun createFromParcel(source: Parcel): PlaceDetailsModel =
                PlaceDetailsModel(source)

            override fun newArray(size: Int): Array<PlaceDetailsModel?> = arrayOfNulls(size)
        }
    }


}
