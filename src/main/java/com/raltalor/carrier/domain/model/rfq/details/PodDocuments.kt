/*
 * Describes a proof-of-delivery document. docId serves as its fileId, and fileName is mapped from
 * the JSON key "name" through Gson. It is parceled as two strings followed by an optional id,
 * which is stored as a presence flag plus a long.
 */
package com.raltalor.carrier.domain.model.rfq.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.raltalor.carrier.domain.model.Document

data class PodDocuments(
    val docId: String,
    @SerializedName("name") override var fileName: String,
    val id: Long? = null
) : Parcelable, Document {

    override val fileId: String
        get() = docId

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(docId)
        parcel.writeString(fileName)
        // A flag of 0 means null; a flag of 1 is followed by the long. createFromParcel reads them
        // in the same order.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PodDocuments> = object : Parcelable.Creator<PodDocuments> {
            override fun createFromParcel(parcel: Parcel): PodDocuments {
                return PodDocuments(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<PodDocuments?> = arrayOfNulls(size)
        }
    }
}
