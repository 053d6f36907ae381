/*
 * Makes a partition's id, name and type passable between Android components through a Parcel. The
 * fields are written and read back in one fixed order: long, string, then the type's ordinal.
 */
package com.raltalor.chat.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PartitionModel(
    val id: Long,
    val name: String,
    val partitionType: Type
): Parcelable {
    enum class Type {
        USER,
        ORGANIZATION
    }

    /**
     * Must read in writeToParcel's order. A null name becomes an empty string. The type is found
     * by indexing Type.values() with the stored ordinal, so reordering Type changes which type a
     * written parcel decodes to.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        Type.values()[parcel.readInt()]
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(partitionType.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartitionModel> {
        override fun createFromParcel(parcel: Parcel): PartitionModel {
            return PartitionModel(parcel)
        }

        override fun newArray(size: Int): Array<PartitionModel?> {
            return arrayOfNulls(size)
        }
    }
}
