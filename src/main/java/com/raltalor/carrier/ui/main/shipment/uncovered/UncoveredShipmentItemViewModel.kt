/*
 * Presents one uncovered shipment as a clickable list row for item_uncovered_shipment.
 * ShipmentBaseModel calls are forwarded to the wrapped item, and addresses, pickup and delivery
 * times, the extra stop count and a clock icon are derived from it. A click handler must be set
 * before the layout delivers clicks. The list's diffing uses the shipment id for identity and the
 * item plus the current clock icon for content.
 */
package com.raltalor.carrier.ui.main.shipment.uncovered

import android.content.Context
import android.view.View
import com.raltalor.carrier.BR
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.shipment.ShipmentBaseModel
import com.raltalor.carrier.domain.model.shipment.item.UncoveredItemsModel
import com.raltalor.common.app.recycleradapter.comparator.RecyclerItemComparator
import com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem
import java.util.concurrent.TimeUnit
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

class UncoveredShipmentItemViewModel(val item: UncoveredItemsModel.UncoveredItem) :
    RecyclerItemComparator,
    ShipmentBaseModel by item
{
    // onItemClick throws if it runs before setOnItemClickListener has assigned this.
    private lateinit var itemClickHandler: (View, UncoveredItemsModel.UncoveredItem) -> Unit

    fun setOnItemClickListener(itemClickHandler: (View, UncoveredItemsModel.UncoveredItem) -> Unit) = this.apply {
        this.itemClickHandler = itemClickHandler
    }

    fun onItemClick(view: View) {
        itemClickHandler.invoke(view, item)
    }

    fun iviaRef(context: Context): String = context.getString(R.string.ivia_ref, item.id)

    // Counts stops beyond two legs: with 4 legs the row is visible and additionalStop formats 2,
    // while with 2 or fewer legs it is hidden.
    val additionalStopsVisibility: Int get() = if (item.legs > 2) View.VISIBLE else View.GONE

    fun additionalStop(context: Context) = context.getString(R.string.additional_stops, item.legs - 2)

    // Red when the pickup is less than 30 minutes away, yellow when less than 2 hours away
    val iconClockPickUp: Int?
        get() = item.firstPickupAddress.localDateTime(item.firstPickupTime)
            .atOffset(ZoneOffset.ofTotalSeconds(TimeUnit.MINUTES.toSeconds((item.firstPickupAddress.utcOffset ?: 0L)).toInt()))
            .toZonedDateTime()
            .let {
                // The offset above reads utcOffset as minutes, e.g. 330 becomes +05:30 and null
                // becomes UTC; a pickup already past shows red.
                val now = ZonedDateTime.now()
                // The 30 minute check runs first, so a close pickup gets red rather than yellow;
                // for example, 45 minutes ahead gives yellow and 3 hours ahead gives null.
                if (it.minusMinutes(30).isBefore(now))
                    R.drawable.ic_clock_small_red
                else if (it.minusHours(2).isBefore(now))
                    R.drawable.ic_clock_small_yellow
                else null
            }

    fun pickUpAddress(context: Context) = item.firstPickupAddress.formatted(context)
    val pickUpDate get() = item.firstPickupAddress.localTimeFormatted(item.firstPickupTime)
    fun deliveryAddress(context: Context) = item.lastDeliveryAddress.formatted(context)
    val deliveryDate get() = item.lastDeliveryAddress.localTimeFormatted(item.lastDeliveryTime)
    override fun isSameItem(other: Any) = other is UncoveredShipmentItemViewModel && other.item.id == item.id
    // Because the icon is compared, a row whose item is unchanged still rebinds once time moves
    // the pickup into a new color band.
    override fun isSameContent(other: Any) = other is UncoveredShipmentItemViewModel && item == other.item && iconClockPickUp == other.iconClockPickUp
    fun toRecyclerItem() = TypedRecyclerItem(this, R.layout.item_uncovered_shipment, BR.viewModel)
}
