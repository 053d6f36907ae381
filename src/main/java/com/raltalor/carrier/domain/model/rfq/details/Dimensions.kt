/*
 * Holds an optional height, length and width and renders them as text in length x width x height
 * order, with orHyphen applied to each value. The Context overloads replace the whole text with
 * the R.string.unspecified string when all three values are null. The Parcelable support writes a
 * presence flag before each value, and createFromParcel reads the flags back in the same height,
 * length, width order.
 */
package com.raltalor.carrier.domain.model.rfq.details

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.enums.DimensionUnit
import com.raltalor.common.utils.orHyphen
import java.io.Serializable

data class Dimensions(
    val height: Int?,
    val length: Int?,
    val width: Int?
) : Parcelable, Serializable {

    /**
     * The output order is length, width, height, which differs from the constructor order of
     * height, length, width. For example, length 10, width 5 and height 2 give "10x5x2".
     */
    val formatted get() = "${length.orHyphen()}x${width.orHyphen()}x${height.orHyphen()}"

    /**
     * There is no empty check here, so all-null dimensions still produce text followed by the
     * unit.
     */
    fun formatted(dimensionUnit: String) = "$formatted $dimensionUnit"

    /**
     * isEmpty() inside the lambda resolves to this Dimensions, not to the string, because
     * takeUnless passes the string as a parameter rather than a receiver.
     */
    fun formatted(context: Context, dimensionUnit: String) = "$formatted $dimensionUnit"
        .takeUnless { isEmpty() }
        ?: context.getString(R.string.unspecified)

    /**
     * The unit label comes from the string resource id in dimensionUnit.short, resolved through
     * the given context.
     */
    fun formatted(context: Context, dimensionUnit: DimensionUnit) = "$formatted ${context.getString(dimensionUnit.short)}"
        .takeUnless { isEmpty() }
        ?: context.getString(R.string.unspecified)

    /**
     * Returns true only when all three values are null, so a single set value makes the object
     * non-empty.
     */
    fun isEmpty() = height == null && length == null && width == null

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dimensions> = object : Parcelable.Creator<Dimensions> {
            override fun createFromParcel(parcel: Parcel): Dimensions {
                // Arguments are evaluated left to right, so the flags are consumed in height,
                // length, width order. For each one, a non-zero flag causes the next int to be
                // read as the value.
                return Dimensions(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Dimensions?> = arrayOfNulls(size)
        }
    }
}
