/*
 * Holds the fields of one bill-of-lading record and presents it as a Document, taking fileId from
 * documentMetadataId and building fileName from bolNumber. Parceling is written by hand:
 * writeToParcel writes the seven fields in declaration order, and CREATOR reads them back in that
 * same order.
 */
package com.raltalor.carrier.domain.model.rfq.details

import android.os.Parcel
import android.os.Parcelable
import com.raltalor.carrier.domain.model.Document

data class BolInfo(
    val actualAddress: String?,
    val actualCompanyName: String?,
    val bolNumber: String?,
    val documentMetadataId: String?,
    val id: Int,
    val scheduledAddress: String?,
    val scheduledCompanyName: String?
) : Parcelable, Document {

    override val fileId: String?
        get() = documentMetadataId

    /**
     * A null bolNumber is rendered by the string template as "BOL null".
     */
    override val fileName: String
        get() = "BOL $bolNumber"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actualAddress)
        parcel.writeString(actualCompanyName)
        parcel.writeString(bolNumber)
        parcel.writeString(documentMetadataId)
        // id is a non-null Int, so it is written directly with no presence flag; the nullable
        // strings need no flag because writeString stores null itself.
        parcel.writeInt(id)
        parcel.writeString(scheduledAddress)
        parcel.writeString(scheduledCompanyName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BolInfo> = object : Parcelable.Creator<BolInfo> {
            override fun createFromParcel(parcel: Parcel): BolInfo {
                // The reads must keep the exact order used in writeToParcel. A mismatch fails
                // silently, with values landing in the wrong fields or read as the wrong type.
                return BolInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BolInfo?> = arrayOfNulls(size)
        }
    }
}
