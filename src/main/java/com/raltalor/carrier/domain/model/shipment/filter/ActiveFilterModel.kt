/*
 * Holds the filter settings for the active shipments list and decides, item by item, whether an
 * ActiveItem passes them. predicate runs predicateWithoutSearch first, which checks pickup and
 * delivery states, service teams, shipment statuses and assignee in turn and fails on the first
 * mismatch, then applies the search text. ShipmentStatus is a selectable option that is written to
 * and read back from a Parcel in a fixed field order.
 */
package com.raltalor.carrier.domain.model.shipment.filter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.raltalor.carrier.app.view.filter.DateTimeFilterView
import com.raltalor.carrier.domain.model.enums.PointType
import com.raltalor.carrier.domain.model.shipment.active.ActiveTripStatus
import com.raltalor.carrier.domain.model.shipment.filter.statuses.ShipmentStatusesModel
import com.raltalor.carrier.domain.model.shipment.item.ActiveItemsModel
import com.raltalor.carrier.domain.model.teams.ServiceTeamsModel
import com.raltalor.carrier.ui.main.common.detail.MultiselectItemViewModel
import com.raltalor.carrier.ui.main.common.state.State
import java.util.Locale

data class ActiveFilterModel(
    val search: String? = null,
    val pickUp: List<State> = listOf(State.All),
    val delivery: List<State> = listOf(State.All),
    val assignedTo: List<ActiveItemsModel.ActiveItem.AssignedType> = emptyList(),
    val pickUpDate: DateTimeFilterView.Data? = null,
    val deliveryDate: DateTimeFilterView.Data? = null,
    @SerializedName("serviceTeam")
    val _serviceTeam: List<ServiceTeamsModel.ServiceTeam> = emptyList(),
    val shipmentStatuses: ShipmentStatusesModel = ShipmentStatusesModel()
) {
    /**
     * Entries with id 0 are dropped before every check, so a team list holding only id-0 entries
     * counts as empty.
     */
    val serviceTeam get() = _serviceTeam.filter { it.id != 0L }
    fun isEmptyFilter() =
        pickUp.all { it == State.All } &&
                delivery.all { it == State.All } &&
                shipmentStatuses.isEmpty() && assignedTo.isEmpty() &&
                pickUpDate == null && deliveryDate == null && serviceTeam.isEmpty()

    /**
     * Blank search text such as "   " counts as no search, so it alone does not make the filter
     * non-empty.
     */
    fun isEmpty() = isEmptyFilter() && search.isNullOrBlank()
    fun isNotEmpty() = !isEmpty()

    /**
     * For example, search "acme tx" keeps an item whose customer contains "acme" even if no field
     * contains "tx", because any one query word is enough.
     */
    fun predicate(model: ActiveItemsModel.ActiveItem): Boolean {
        // Null fields are left out, and text fields are lowercased with Locale.US so they compare
        // with the lowercased query.
        val searchFields = listOfNotNull(
            model.authorizationCompany?.lowercase(Locale.US),
            model.id.toString(),
            model.customer?.lowercase(Locale.US),
            model.customerRef?.lowercase(Locale.US),
            model.refNum2?.lowercase(Locale.US),
            model.refNum3?.lowercase(Locale.US),
            model.firstPickup.address.formatted.lowercase(Locale.US),
            model.lastDelivery.address.formatted.lowercase(Locale.US)
        )
        if (!predicateWithoutSearch(model)) {
            return false
        }
        if (!search.isNullOrBlank()) {
            // Blank pieces from repeated spaces are removed because every string contains "",
            // which would make every item match.
            val query =
                search.lowercase(Locale.US).split(" ").filter { it.isNotBlank() }
            return query.any { q -> searchFields.any { it.contains(q) } }
        }
        return true
    }

    fun predicateWithoutSearch(model: ActiveItemsModel.ActiveItem): Boolean {
        // With NON_US selected, a pickup whose country is not "US" skips the state check.
        // Otherwise, unless All is selected, the pickup state must equal a selected abbreviation,
        // ignoring case, and a null state fails.
        if (pickUp.contains(State.NON_US) && model.firstPickup.address.country != "US") {
            // a non-US pickup matches the NON_US filter
        } else {
            if (!pickUp.contains(State.All) && !pickUp.mapNotNull { it.abbreviation?.lowercase(Locale.US) }
                    .contains(model.firstPickup.address.state?.lowercase(Locale.US))
            ) return false
        }

        // Same rule as for pickup, applied to the last delivery.
        if (delivery.contains(State.NON_US) && model.lastDelivery.address.country != "US") {
            // a non-US delivery matches the NON_US filter
        } else {
            if (!delivery.contains(State.All) && !delivery.mapNotNull { it.abbreviation?.lowercase(Locale.US) }
                    .contains(model.lastDelivery.address.state?.lowercase(Locale.US))
            ) return false
        }

        // team with id 1 matches shipments that have no teams
        val customServiceTeamFilterCondition =
            if (serviceTeam.any { it.id == 1L }) model.teams.isEmpty() else false

        // Items pass when the id-1 rule applies or when one of their team names equals a selected
        // team's name; teams are matched by name, not id.
        if (serviceTeam.isNotEmpty() && !(customServiceTeamFilterCondition || model.teams.any { itemTeam ->
                serviceTeam.any { filterTeam -> filterTeam.name == itemTeam }
            })
        ) return false

        // Status and pointType must both match the same selected entry.
        if (shipmentStatuses.isNotEmpty() && !shipmentStatuses.any {
                it.status == model.shipmentStatusInfo.status && it.pointType == model.shipmentStatusInfo.pointType
            }) return false
        // An empty assignedTo list lets every assignee through.
        return (assignedTo.contains(model.assignedType) || assignedTo.isEmpty())
    }

    data class ShipmentStatus(
        override val name: String,
        val status: ActiveTripStatus.TripStatus,
        val pointType: PointType
    ) : Parcelable, MultiselectItemViewModel.Option {
        /**
         * Declared in the body, so it is left out of equals, hashCode and copy, and it is not
         * parcelled: an option read back from a Parcel starts unchecked.
         */
        override var isChecked: Boolean = false
        override val payload: Any get() = this

        override fun describeContents(): Int = 0

        /**
         * Enums are stored by constant name, and createFromParcel reads the three strings in this
         * same order, so both methods must change together.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
            out.writeString(status.name)
            out.writeString(pointType.name)
        }

        companion object CREATOR : Parcelable.Creator<ShipmentStatus> {
            override fun createFromParcel(parcel: Parcel): ShipmentStatus {
                return ShipmentStatus(
                    parcel.readString()!!,
                    ActiveTripStatus.TripStatus.valueOf(parcel.readString()!!),
                    PointType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<ShipmentStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
