/*
 * Holds one product line of a request, read from JSON through Gson annotations, and offers display
 * helpers plus Parcelable support so it can be passed between Android components. The `dimensions`
 * property prefers the nested object and otherwise builds one from the flat height, length and
 * width values. `writeToParcel` and `CREATOR.createFromParcel` form one protocol: they must write
 * and read the same fields in the same order, and each nullable field is preceded by a presence
 * flag.
 */
package com.raltalor.carrier.domain.model.rfq.details

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.enums.PackageType

data class Product(
    val id: Int,
    val packageType: PackageType,
    val quantity: Int?,
    @SerializedName(value = "totalWeight", alternate = ["weight"])
    val weight: Int?,
    val stackable: Boolean?,
    val turnable: Boolean?,
    private val height: Int?,
    private val length: Int?,
    private val width: Int?,
    @SerializedName("dimensions")
    private val _dimensions: Dimensions?,
    val actualQuantity: Int?
) : Parcelable {
    // Falls back to the flat height/length/width values when no nested dimensions are present
    val dimensions: Dimensions
        get() = _dimensions ?: Dimensions(height, length, width)

    /**
     * Only an explicit `true` gives the stackable label, so both `null` and `false` show as not
     * stackable.
     */
    fun getStackable(context: Context): String {
        return if (stackable == true)
            context.getString(R.string.stackable)
        else
            context.getString(R.string.not_stackable)
    }

    /**
     * As with `getStackable`, a `null` value falls through to the not-turnable label.
     */
    fun getTurnable(context: Context): String {
        return if (turnable == true)
            context.getString(R.string.turnable)
        else
            context.getString(R.string.not_turnable)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The enum is stored by name and restored with `valueOf`, which throws if the stored name
        // no longer matches a constant.
        parcel.writeString(packageType.name)

        // Each nullable field writes `0` for `null`; otherwise it writes `1` and then the value.
        // For example, quantity 5 writes `1, 5`, and a `null` quantity writes only `0`.
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }

        if (weight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weight)
        }

        if (stackable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // After the presence flag, the Boolean itself is stored as `1` or `0`.
            parcel.writeInt(if (stackable) 1 else 0)
        }

        if (turnable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (turnable) 1 else 0)
        }

        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }

        if (length == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(length)
        }

        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }

        // The raw `_dimensions` is stored, not the derived `dimensions` property, so the flat
        // fallback is rebuilt after reading.
        if (_dimensions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            _dimensions.writeToParcel(parcel, flags)
        }

        if (actualQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actualQuantity)
        }
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            // Arguments are read in exactly the write order and match the constructor's parameter
            // order, so adding or reordering a field needs the same change here, in
            // `writeToParcel` and in the constructor.
            return Product(
                parcel.readInt(),
                PackageType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else Dimensions.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
