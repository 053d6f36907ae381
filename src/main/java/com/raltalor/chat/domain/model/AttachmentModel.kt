/*
 * Carries an attachment's server file name and id plus an optional local File, and passes them
 * between Android components as a Parcelable. The three fields go into the Parcel as strings in a
 * fixed order, and the Parcel constructor reads them back in that same order.
 */
package com.raltalor.chat.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.File

data class AttachmentModel (
    @SerializedName("filename") val fileName: String?,
    val id: String?,
    var file: File? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()?.let { File(it) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(id)
        // Only the path is stored; reading rebuilds a File from it, and a null file stays null.
        parcel.writeString(file?.absolutePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttachmentModel> {
        override fun createFromParcel(parcel: Parcel): AttachmentModel {
            return AttachmentModel(parcel)
        }

        override fun newArray(size: Int): Array<AttachmentModel?> {
            return arrayOfNulls(size)
        }
    }
}
