package com.raltalor.carrier.domain.model.rfq.details

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class TripDetails() : ArrayList<Waypoint>(), Parcelable {

    override fun contains(element: Waypoint): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: Waypoint): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Waypoint): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: Waypoint): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): Waypoint {
        return super.removeAt(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; the waypoints themselves are not parceled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<TripDetails> = object : Parcelable.Creator<TripDetails> {
            override fun createFromParcel(parcel: Parcel): TripDetails {
                // This reads back the one int written by writeToParcel so the parcel stays
                // aligned. The returned list is always empty.
                parcel.readInt()
                return TripDetails()
            }

            override fun newArray(size: Int): Array<TripDetails?> {
                return arrayOfNulls(size)
            }

        }
    }

}
