/*
 * Holds a snapshot of one trip's status: its id, actual date, consignee and stage. The class
 * implements Parcelable by hand, so it can pass between Android components. writeToParcel and
 * CREATOR must read and write the fields in the same order.
 */
package com.raltalor.carrier.domain.model.shipment.active

import android.os.Parcel
import android.os.Parcelable
import com.raltalor.carrier.R
import java.util.Date

data class ActiveTripStatus(
        val id: Int,
        val actualDate: Date?,
        val consigneeName: String?,
        val status: TripStatus
) : Parcelable {
    /**
     * formatted is a string resource id for the label shown for each stage.
     */
    enum class TripStatus(val formatted: Int) {
        IN_TRANSIT(R.string.in_transit_to),
        ARRIVED(R.string.arrived_to),
        LOADED(R.string.loaded_at),
        DELIVERED(R.string.delivered)
    }

    /**
     * The order is id, date, consignee, then status name. createFromParcel reads in this order, so
     * both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The Date is written as Serializable so that a null date survives the round trip.
        parcel.writeSerializable(actualDate)
        parcel.writeString(consigneeName)
        // Status is stored by enum name, so renaming a constant makes valueOf throw when reading.
        parcel.writeString(status.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActiveTripStatus> {
            override fun createFromParcel(parcel: Parcel): ActiveTripStatus {
                return ActiveTripStatus(
                        parcel.readInt(),
                        parcel.readSerializable() as Date?,
                        parcel.readString(),
                        TripStatus.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<ActiveTripStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
