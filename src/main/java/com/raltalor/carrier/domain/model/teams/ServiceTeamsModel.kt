/*
 * Keeps a list of service teams that can be passed through a Parcel. The whole list is written as
 * a marker int followed by its items, and CREATOR reads them back in that same order. Each
 * ServiceTeam writes its own fields and also serves as a multiselect option whose payload is its
 * id.
 */
package com.raltalor.carrier.domain.model.teams

import android.os.Parcel
import android.os.Parcelable
import com.raltalor.carrier.R
import com.raltalor.carrier.ui.main.common.detail.MultiselectItemViewModel
import com.raltalor.common.ResourceProvider

class ServiceTeamsModel : ArrayList<ServiceTeamsModel.ServiceTeam>(), Parcelable {
    /**
     * A null list leaves the contents unchanged, and returning this lets calls chain.
     */
    fun append(array: List<ServiceTeam>?): ServiceTeamsModel {
        array?.let {
            addAll(it)
        }
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    // A marker value is parceled, then the list items.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
        // writeList writes each ServiceTeam through its own writeToParcel.
        out.writeList(this as List<Any?>)
    }

    companion object {
        const val NO_SERVICE_ID = 1L

        /**
         * Builds an active placeholder option with id NO_SERVICE_ID and a label taken from string
         * resources.
         */
        fun getNoServiceTeamItem(resourceProvider: ResourceProvider) = ServiceTeamsModel.ServiceTeam(
            true,
            NO_SERVICE_ID,
            resourceProvider.getString(R.string.no_service_team)
        )

        @JvmField
        val CREATOR: Parcelable.Creator<ServiceTeamsModel> = object : Parcelable.Creator<ServiceTeamsModel> {
            override fun createFromParcel(parcel: Parcel): ServiceTeamsModel {
                // Reads the marker int, then the items.
                parcel.readInt()
                val array = ServiceTeamsModel()
                @Suppress("UNCHECKED_CAST")
                parcel.readList(array as MutableList<Any?>, ServiceTeam::class.java.classLoader)
                return array
            }

            override fun newArray(size: Int): Array<ServiceTeamsModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ServiceTeam(
        val active: Boolean,
        val id: Long,
        override val name: String
    ): Parcelable, MultiselectItemViewModel.Option {

        /**
         * Because isChecked is declared in the class body, it is left out of equals, hashCode and
         * copy, and it is not parceled, so it reads back as false.
         */
        override var isChecked: Boolean = false

        override val payload: Any
            get() = id

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (active) 1 else 0)
            out.writeLong(id)
            out.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<ServiceTeam> {
            override fun createFromParcel(parcel: Parcel): ServiceTeam {
                // The read order must match writeToParcel: an int, then a long, then a string. Any
                // nonzero int reads as true.
                val active = parcel.readInt() != 0
                val id = parcel.readLong()
                val name = parcel.readString()
                return ServiceTeam(active, id, name!!)
            }

            override fun newArray(size: Int): Array<ServiceTeam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
