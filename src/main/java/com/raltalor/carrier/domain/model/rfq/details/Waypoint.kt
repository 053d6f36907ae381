/*
 * Models one stop of a trip. Gson reads it from JSON, accepting alternate keys for products and
 * scheduled time, and Android components pass it around as a Parcelable. Display helpers format
 * the scheduled time and the first ARRIVED, LOADED or DELIVERED status date in the stop address's
 * local time. isCurrentPoint decides from the uploaded paperwork whether the stop still needs
 * attention. CREATOR reads fields in exactly the order writeToParcel writes them, so the two must
 * always be changed together.
 */
package com.raltalor.carrier.domain.model.rfq.details

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import com.google.gson.annotations.SerializedName
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.enums.PointType
import com.raltalor.carrier.domain.model.rfq.Address
import com.raltalor.carrier.domain.model.rfq.ParcelCreators
import com.raltalor.carrier.domain.model.shipment.active.ActiveTripStatus
import com.raltalor.carrier.domain.model.shipment.active.ActiveTripStatus.TripStatus
import com.raltalor.common.utils.takeIfNotBlank
import java.util.Date

data class Waypoint(
    val address: Address,
    val companyName: String?,
    val id: Long,
    val pointType: PointType,
    @SerializedName(
        "products",
        alternate = ["cargos"]
    ) val _products: List<Product>?,
    @SerializedName(
        "scheduledTime",
        alternate = ["scheduledDate"]
    ) val scheduledDate: Date,
    val stopNum: Int,
    val actualTotalWeight: Int?,
    val bolInfos: List<BolInfo>?,

    /**
     * List of uploaded picture links
     */
    val freightPictures: List<String>?,
    /**
     * List of uploaded documents
     */
    val podDocuments: List<PodDocuments>?,
    /**
     * Estimated time of arrival
     */
    val eta: Date?,
    /**
     * Indicates whether waypoint has some issues or not
     */
    val problematic: Boolean?,

    /**
     * Scheduled delivery address of the stop
     */
    val scheduledDeliveryAddress: String?,

    /**
     * List of statuses of a stop
     */
    val statuses: List<ActiveTripStatus>?,

    val transit: Boolean?
) : Parcelable {
    //products sorted by id
    val products: List<Product>?
        get() = _products?.sortedBy { it.id }

    fun scheduledTime(): Spanned = address.localTimeFormatted(scheduledDate)

    /**
     * Uses the first ARRIVED entry in list order; returns null when statuses is null, when no
     * entry matches, or when that entry's actualDate is null.
     */
    fun arrived(): Spanned? = statuses
        ?.firstOrNull { it.status == TripStatus.ARRIVED }
        ?.actualDate?.let { address.localTimeFormatted(it) }

    fun loaded(): Spanned? = statuses
        ?.firstOrNull { it.status == TripStatus.LOADED }
        ?.actualDate?.let { address.localTimeFormatted(it) }

    fun delivered(): Spanned? = statuses
        ?.firstOrNull { it.status == TripStatus.DELIVERED }
        ?.actualDate?.let { address.localTimeFormatted(it) }

    /**
     * Falls back to the localized no_company_name string whenever takeIfNotBlank yields null.
     */
    fun companyName(context: Context) =
        companyName.takeIfNotBlank() ?: context.getString(R.string.no_company_name)

    /**
     * Stops of type P count as current when they have neither BOL info nor freight pictures, or
     * when problematic is true. A null problematic counts as false. Every other type counts as
     * current only while it has no POD documents. Example: a P stop with one freight picture and
     * problematic null returns false.
     */
    fun isCurrentPoint(): Boolean {
        if (pointType == PointType.P) {

            //no BOL info and no freight pictures uploaded
            if (bolInfos.isNullOrEmpty() && freightPictures.isNullOrEmpty()) {
                return true
            }

            //marked as problematic
            if (problematic == true) {
                return true
            }
        } else {
            //POD not uploaded
            if (podDocuments.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    companion object CREATOR : Parcelable.Creator<Waypoint> {
        /**
         * Each nullable list or primitive starts with an int presence flag. A 0 means null, and no
         * size or value follows it.
         */
        override fun createFromParcel(parcel: Parcel) = Waypoint(
            address = ParcelCreators.ADDRESS.createFromParcel(parcel),
            companyName = parcel.readString(),
            id = parcel.readLong(),
            pointType = parcel.readString()!!.run { PointType.valueOf(this) },
            _products = if (parcel.readInt() == 0) null else List(
                parcel.readInt()
            ) { Product.createFromParcel(parcel) },
            scheduledDate = parcel.readSerializable() as Date,
            stopNum = parcel.readInt(),
            actualTotalWeight = if (parcel.readInt() == 0) null else parcel.readInt(),
            bolInfos = if (parcel.readInt() == 0) null else List(
                parcel.readInt()
            ) { BolInfo.CREATOR.createFromParcel(parcel) },
            freightPictures = parcel.createStringArrayList(),
            podDocuments = if (parcel.readInt() == 0) null else List(
                parcel.readInt()
            ) { PodDocuments.CREATOR.createFromParcel(parcel) },
            eta = parcel.readSerializable() as Date?,
            problematic = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            scheduledDeliveryAddress = parcel.readString(),
            statuses = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                ActiveTripStatus.CREATOR.createFromParcel(parcel)
            },
            transit = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<out Waypoint?> =
            arrayOfNulls(size)
    }

    /**
     * Adding, removing or reordering a write here without the same change in createFromParcel
     * shifts every later read and corrupts the object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        address.writeToParcel(dest, flags)
        dest.writeString(companyName)
        dest.writeLong(id)
        // Stored by enum name; on read, !! and valueOf throw if the name is missing or no longer
        // exists in PointType.
        dest.writeString(pointType.name)
        if (_products == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: two products are written as 1, 2, then the two Product bodies, which is the
            // layout createFromParcel expects.
            dest.writeInt(_products.size)
            _products.forEach { it.writeToParcel(dest, flags) }
        }
        // Written with writeSerializable, so it is read back with a cast to Date; eta below
        // follows the same path but may be null.
        dest.writeSerializable(scheduledDate)
        dest.writeInt(stopNum)
        if (actualTotalWeight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(actualTotalWeight)
        }
        if (bolInfos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bolInfos.size)
            bolInfos.forEach { it.writeToParcel(dest, flags) }
        }
        // No presence flag here, because writeStringList records null itself and
        // createStringArrayList restores it.
        dest.writeStringList(freightPictures)
        if (podDocuments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(podDocuments.size)
            podDocuments.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeSerializable(eta)
        if (problematic == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as 1 or 0 after its presence flag, and is read back as value
            // != 0.
            dest.writeInt(if (problematic) 1 else 0)
        }
        dest.writeString(scheduledDeliveryAddress)
        if (statuses == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(statuses.size)
            statuses.forEach { it.writeToParcel(dest, flags) }
        }
        if (transit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (transit) 1 else 0)
        }
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents() = 0
}
