package com.raltalor.carrier.ui.main.common.state

import android.os.Parcel
import android.os.Parcelable

class StatesModel : ArrayList<State>, Parcelable {
    constructor()

    /**
     * A null list adds nothing; returns this so calls can be chained.
     */
    fun append(states: List<State>?): StatesModel {
        if (states != null) {
            this.addAll(states)
        }
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeToParcel and createFromParcel must stay in step: one int and then one list are
        // written and read in the same order.
        parcel.writeInt(1)
        parcel.writeList(this as List<Any?>)
    }

    companion object CREATOR : Parcelable.Creator<StatesModel> {
        override fun createFromParcel(parcel: Parcel): StatesModel {
            parcel.readInt()
            val model = StatesModel()
            @Suppress("UNCHECKED_CAST")
            parcel.readList(model as MutableList<Any?>, State::class.java.classLoader)
            return model
        }

        override fun newArray(size: Int): Array<StatesModel?> {
            return arrayOfNulls(size)
        }
    }
}
