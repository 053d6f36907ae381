/*
 * Describes a team by id, name and active flag, written to and read from an Android Parcel by
 * hand.
 */
package com.raltalor.carrier.domain.model.shipment

import android.os.Parcel
import android.os.Parcelable

data class Team(
    val active: Boolean,
    val id: Int,
    val name: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (active) 1 else 0)
            writeInt(id)
            writeString(name)
        }
    }

    companion object CREATOR : Parcelable.Creator<Team> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Fields are read in the same order writeToParcel writes them: active as an int, then
            // id, then name. A null name becomes an empty string.
            Team(readInt() != 0, readInt(), readString() ?: "")
        }

        override fun newArray(size: Int) = arrayOfNulls<Team?>(size)
    }
}
