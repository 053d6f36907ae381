/*
 * Pairs a metadata type string with a Data record and makes both Parcelable. MetadataModel writes
 * its type and then nests Data through writeParcelable. Each CREATOR rebuilds an instance through
 * the Parcel constructor, which must read fields in exactly the order writeToParcel wrote them.
 * Type holds string constants meant for the type field, although the field accepts any string.
 */
package com.raltalor.chat.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MetadataModel(
    val type: String, val data: Data
) : Parcelable {

    /**
     * A null type string reads back as empty, and a null Data throws a NullPointerException at the
     * !! operator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readParcelable<Data>(Data::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int = 0

    object Type {
        const val SHIPMENT_ORG = "SHIPMENT_ORG"
        const val SHIPMENT_DRIVER = "SHIPMENT_DRIVER"
        const val QUOTE = "QUOTE"
        const val CONNECTION = "CONNECTION"
    }

    data class Data(
        val quoteId: Long?,
        val iviaRef: Long?,
        val assignee: Long?,
        val customerRef: Long?,
        val from: String?,
        val to: String?,
        val unitNumber: String?,
        val phoneNumber: String?,
        val customerName: String?
    ) : Parcelable {

        /**
         * writeValue tags each nullable Long, so a null survives the round trip. The safe cast
         * yields null instead of throwing if something other than a Long was written.
         */
        constructor(parcel: Parcel) : this(
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * The write order must match the constructor's read order: the four Longs first, then the
         * five strings.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(quoteId)
            parcel.writeValue(iviaRef)
            parcel.writeValue(assignee)
            parcel.writeValue(customerRef)
            parcel.writeString(from)
            parcel.writeString(to)
            parcel.writeString(unitNumber)
            parcel.writeString(phoneNumber)
            parcel.writeString(customerName)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data = Data(parcel)

            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<MetadataModel> {
        override fun createFromParcel(parcel: Parcel): MetadataModel = MetadataModel(parcel)

        override fun newArray(size: Int): Array<MetadataModel?> = arrayOfNulls(size)
    }
}
