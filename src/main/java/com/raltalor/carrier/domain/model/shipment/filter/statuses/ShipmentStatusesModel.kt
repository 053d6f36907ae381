/*
 * Holds a list of shipment status filter options that can be sent through an Android Parcel, and
 * builds the fixed set of options from string resources. writeToParcel writes a leading int and
 * then the list. CREATOR reads and discards that int before filling a new model with the list, so
 * both sides must keep the same layout. getAll returns plain options that callers can gather into
 * a model with append.
 */
package com.raltalor.carrier.domain.model.shipment.filter.statuses

import android.os.Parcel
import android.os.Parcelable
import com.raltalor.carrier.domain.model.enums.PointType
import com.raltalor.carrier.domain.model.shipment.active.ActiveTripStatus.TripStatus
import com.raltalor.carrier.domain.model.shipment.filter.ActiveFilterModel.ShipmentStatus
import com.raltalor.common.ResourceProvider

class ShipmentStatusesModel : ArrayList<ShipmentStatus>(), Parcelable {

    /**
     * A null list is ignored rather than treated as empty; returning this lets calls chain, for
     * example ShipmentStatusesModel().append(getAll(rp)).
     */
    fun append(array: List<ShipmentStatus>?): ShipmentStatusesModel {
        if (array != null) addAll(array)
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads and discards this int before the list, so changing one side
        // without the other would misalign the list read.
        out.writeInt(1)
        out.writeList(this as List<Any?>)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShipmentStatusesModel> = object : Parcelable.Creator<ShipmentStatusesModel> {
            override fun createFromParcel(parcel: Parcel): ShipmentStatusesModel {
                parcel.readInt()
                val model = ShipmentStatusesModel()
                @Suppress("UNCHECKED_CAST")
                parcel.readList(model as MutableList<Any?>, ShipmentStatus::class.java.classLoader)
                return model
            }

            override fun newArray(size: Int): Array<ShipmentStatusesModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Each label formats a TripStatus pattern with the short name of the point type. The order
         * is P in transit, arrived, loaded, then D in transit, arrived, so there are five options
         * and D has no LOADED entry.
         */
        fun getAll(context: ResourceProvider): List<ShipmentStatus> {
            return listOf(
                ShipmentStatus(
                    context.getString(TripStatus.IN_TRANSIT.formatted, context.getString(PointType.P.short)),
                    TripStatus.IN_TRANSIT,
                    PointType.P
                ),
                ShipmentStatus(
                    context.getString(TripStatus.ARRIVED.formatted, context.getString(PointType.P.short)),
                    TripStatus.ARRIVED,
                    PointType.P
                ),
                ShipmentStatus(
                    context.getString(TripStatus.LOADED.formatted, context.getString(PointType.P.short)),
                    TripStatus.LOADED,
                    PointType.P
                ),
                ShipmentStatus(
                    context.getString(TripStatus.IN_TRANSIT.formatted, context.getString(PointType.D.short)),
                    TripStatus.IN_TRANSIT,
                    PointType.D
                ),
                ShipmentStatus(
                    context.getString(TripStatus.ARRIVED.formatted, context.getString(PointType.D.short)),
                    TripStatus.ARRIVED,
                    PointType.D
                )
            )
        }
    }
}
