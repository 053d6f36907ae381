/*
 * Keeps an ordered list of Waypoint values that can travel through an Android Parcel.
 * writeToParcel and CREATOR share one layout, an int followed by the list, so a change to one side
 * must be matched on the other. The read side discards the int and fills a new, empty instance.
 */
package com.raltalor.carrier.domain.model.rfq.details

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class TripDetails() : ArrayList<Waypoint>(), Parcelable {

    /**
     * These overrides only delegate to ArrayList and change no behaviour.
     */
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

    // A marker is written, then the waypoints.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
        out.writeList(this as List<Any?>)
    }

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<TripDetails> = object : Parcelable.Creator<TripDetails> {
            override fun createFromParcel(parcel: Parcel): TripDetails {
                // This reads back the int and the waypoints written by writeToParcel.
                parcel.readInt()
                val details = TripDetails()
                @Suppress("UNCHECKED_CAST")
                parcel.readList(details as MutableList<Any?>, Waypoint::class.java.classLoader)
                return details
            }

            override fun newArray(size: Int): Array<TripDetails?> {
                return arrayOfNulls(size)
            }

        }
    }

}
