/*
 * Wraps one archived shipment for a recycler row and turns its fields into display text, using
 * Context strings when values are missing. toRecycleItem binds it to item_shipment_archive as
 * BR.viewModel, and the comparator matches rows by shipment id.
 */
package com.raltalor.carrier.ui.main.shipment.archive

import android.content.Context
import android.text.Spannable
import android.view.View

import com.raltalor.carrier.BR
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.shipment.item.ArchiveItemsModel
import com.raltalor.common.app.recycleradapter.ItemViewModel
import com.raltalor.common.app.recycleradapter.comparator.RecyclerItemComparator
import com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem
import com.raltalor.common.utils.DateUtils
import com.raltalor.common.utils.takeIfNotBlank
import com.raltalor.common.utils.span.getAnnotatedString
import com.wajahatkarim3.easyvalidation.core.view_ktx.notContains

class ArchiveShipmentItemViewModel(
    override val item: ArchiveItemsModel.ArchiveItem
) : ItemViewModel<ArchiveItemsModel.ArchiveItem>(), RecyclerItemComparator {

    fun iviaRef(context: Context): String = context.getString(R.string.ivia_ref, item.id)

    fun customerName(context: Context): String = item.authName ?: context.getString(R.string.unspecified)

    /**
     * Carrier wins when present; otherwise unitName is joined with the driver name by ", ", for
     * example "T12, Sam", and a driver containing N/A is dropped. Returns null when both are null.
     */
    fun unitOrCarrier(context: Context): Spannable? = if (item.carrier != null)
        context.getAnnotatedString(R.string.org_with_text, item.carrier)
    else item.unitName?.let {
        context.getAnnotatedString(
            R.string.cargo_with_text,
            listOfNotNull(item.unitName, item.driverName?.takeIf { it.notContains("N/A") })
                .joinToString()
        )
    }

    /**
     * Visible only above two legs, matching additionalStop's count of legs minus two; for example
     * 5 legs show 3 stops, and null legs count as 0.
     */
    fun getAdditionalStopsVisibility(): Int = if ((item.legs ?: 0) > 2) View.VISIBLE else View.GONE

    fun additionalStop(context: Context): String =
        context.getString(R.string.additional_stops, item.legs?.minus(2))

    fun archivedData(): String = DateUtils.format(item.finalDate)

    /**
     * A null or blank name falls back to no_company_name, as deliveryCompany does.
     */
    fun pickUpCompany(context: Context) =
        item.pickupCompanyName?.takeIfNotBlank() ?: context.getString(R.string.no_company_name)

    fun pickUpAddress(context: Context) =
        item.firstPickupAddress.formatted(context)

    fun deliveryCompany(context: Context) = item.deliveryCompanyName.takeIfNotBlank()
        ?: context.getString(R.string.no_company_name)

    fun deliveryAddress(context: Context) =
        item.lastDeliveryAddress.formatted(context)

    fun toRecycleItem(): TypedRecyclerItem<ArchiveShipmentItemViewModel> = TypedRecyclerItem(
        this,
        R.layout.item_shipment_archive,
        BR.viewModel
    )

    /**
     * Both checks compare only the shipment id.
     */
    override fun isSameItem(other: Any) = other is ArchiveShipmentItemViewModel &&
            other.item.id == item.id

    override fun isSameContent(other: Any) = other is ArchiveShipmentItemViewModel &&
            other.item.id == item.id

}
