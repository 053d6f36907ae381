/*
 * A parcelable snapshot of a center point and an area size, carrying a reveal animation's geometry
 * through a Bundle or Intent.
 */
package com.raltalor.common.utils

import android.os.Parcel
import android.os.Parcelable
import android.view.View

data class RevealAnimationSetting(
        val centerX: Int,
        val centerY: Int,
        val width: Int,
        val height: Int
) : Parcelable {
    /**
     * The center is the view's x/y, which include translation, plus half its size. For example,
     * x=100 and width=50 give centerX 125, relative to the view's parent.
     */
    constructor(targetView: View, rootView: View) :
            this((targetView.x + targetView.width / 2).toInt(),
                    (targetView.y + targetView.height / 2).toInt(),
                    rootView.width,
                    rootView.height)

    /**
     * Reads the four ints in the order writeToParcel writes them; changing one order without the
     * other swaps fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(centerX)
        parcel.writeInt(centerY)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static creator field when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<RevealAnimationSetting> {
        override fun createFromParcel(parcel: Parcel): RevealAnimationSetting {
            return RevealAnimationSetting(parcel)
        }

        override fun newArray(size: Int): Array<RevealAnimationSetting?> {
            return arrayOfNulls(size)
        }
    }
}
