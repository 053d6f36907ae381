/*
 * Turns one active shipment item into the strings, flags and visibility a recycler row shows
 * through data binding. Methods that take a Context resolve string resources and fall back to
 * placeholder text. The two comparator methods let the list match rows by shipment id and then
 * check whether the whole item changed.
 */
package com.raltalor.carrier.ui.main.shipment.active

import android.content.Context
import android.view.View
import com.raltalor.carrier.BR
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.shipment.active.ActiveTripStatus
import com.raltalor.carrier.domain.model.shipment.item.ActiveItemsModel
import com.raltalor.common.app.recycleradapter.ItemViewModel
import com.raltalor.common.app.recycleradapter.comparator.RecyclerItemComparator
import com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem
import com.raltalor.common.utils.takeIfNotBlank

class ActiveShipmentItemViewModel(override val item: ActiveItemsModel.ActiveItem) :
    ItemViewModel<ActiveItemsModel.ActiveItem>(), RecyclerItemComparator {

    fun iviaRef(context: Context): String = context.getString(R.string.ivia_ref, item.id)

    /**
     * A null company gets the unspecified text, while the pickup and delivery names below also
     * pass through takeIfNotBlank before falling back.
     */
    fun companyName(context: Context): String = item.authorizationCompany ?: context.getString(R.string.unspecified)

    fun pickUpCompanyName(context: Context): String =
        item.firstPickup.companyName.takeIfNotBlank() ?: context.getString(R.string.no_company_name)

    fun deliveryCompanyName(context: Context): String =
        item.lastDelivery.companyName.takeIfNotBlank() ?: context.getString(R.string.no_company_name)

    fun assignToTitle(context: Context): String {
        val description = item.assignedType.description
        return context.getString(description)
    }

    /**
     * CARRIER and MANUAL_UPDATES show the carrier name. PHONE_NUMBER and UNIT show "#unit driver",
     * dropping a null driver or one containing "N/A" and trimming the leftover space, so unit 12
     * with driver "N/A" gives "#12".
     */
    fun assignTo(): String? = when (item.assignedType) {
        ActiveItemsModel.ActiveItem.AssignedType.CARRIER -> item.unitCarrier.carrierName
        ActiveItemsModel.ActiveItem.AssignedType.MANUAL_UPDATES -> item.unitCarrier.carrierName
        ActiveItemsModel.ActiveItem.AssignedType.PHONE_NUMBER -> {
            item.unitCarrier.run {
                "#${unitName} ${driverName.takeIf { it?.contains("N/A") == false } ?: ""}"
            }.trim()
        }
        ActiveItemsModel.ActiveItem.AssignedType.UNIT -> {
            item.unitCarrier.run {
                "#${unitName} ${driverName.takeIf { it?.contains("N/A") == false } ?: ""}"
            }.trim()
        }
    }

    fun currentStatus(context: Context) = item.shipmentStatusInfo.shipmentStatus(context)

    /**
     * True only while in transit with an actual date after the scheduled one; a null actual date
     * means not late.
     */
    val late: Boolean
        get() {
            val actualDate = item.shipmentDate._actual
            return actualDate != null && item.shipmentStatusInfo.status == ActiveTripStatus.TripStatus.IN_TRANSIT && actualDate.after(item.shipmentDate.scheduled)
        }

    val freightMismatches: Boolean
        get() = item.hasProblem


    /**
     * Two stops are subtracted from the point count, so 4 points show "2 additional stops". At 2
     * points or fewer the row is hidden, so additionalStop never shows zero or a negative count.
     */
    val additionalStopsVisibility: Int
        get() = if (item.shipmentStatusInfo.pointCount > 2) View.VISIBLE else View.GONE

    fun additionalStop(context: Context): String =
        context.getString(R.string.additional_stops, item.shipmentStatusInfo.pointCount - 2)

    fun pickUpAddress(context: Context): String = item.firstPickup.address.formatted(context)

    fun deliveryAddress(context: Context): String = item.lastDelivery.address.formatted(context)

    /**
     * Rows match by shipment id, so an updated shipment keeps its row; isSameContent then compares
     * whole items with equals to decide whether to rebind.
     */
    override fun isSameItem(other: Any): Boolean {
        return other is ActiveShipmentItemViewModel && other.item.id == item.id
    }

    override fun isSameContent(other: Any): Boolean {
        return (other as? ActiveShipmentItemViewModel)?.item == item
    }

    /**
     * Pairs this model with the row layout and the viewModel binding variable.
     */
    fun toRecyclerItem(): TypedRecyclerItem<ActiveShipmentItemViewModel> = TypedRecyclerItem(this, R.layout.item_active_shipment, BR.viewModel)
}
