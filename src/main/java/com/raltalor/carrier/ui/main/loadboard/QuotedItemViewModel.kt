/*
 * Wraps one quote item and its region as a list-row view model whose getters turn item fields into
 * display strings, visibility flags and dates, using the context for text. setOnItemClickListener
 * must run before onItemClick, because the handler is lateinit. Rows compare by id, and three
 * converters choose the unquoted, quoted or history layout.
 */
package com.raltalor.carrier.ui.main.loadboard

import android.content.Context
import android.text.Spanned
import android.view.View
import com.raltalor.carrier.BR
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.region.Region
import com.raltalor.carrier.domain.model.rfq.Quotes
import com.raltalor.common.app.recycleradapter.comparator.RecyclerItemComparator
import com.raltalor.common.app.recycleradapter.expirable.ExpirableRecyclerItem
import com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem
import com.raltalor.common.utils.DateUtils
import java.util.Date
import java.util.concurrent.TimeUnit
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

class QuotedItemViewModel(
    val item: Quotes.Item,
    val region: Region
) :
    RecyclerItemComparator,
    ExpirableRecyclerItem.Expirable {

    /**
     * Computed once at construction as the current time plus expirationSeconds in milliseconds, so
     * 90 seconds gives now plus 90000 ms.
     */
    override val expiredAt = Date().time
            .plus(TimeUnit.SECONDS.toMillis(item.expirationSeconds))
            .run(::Date)

    private lateinit var itemClickHandler: (view: View, item: Quotes.Item) -> Unit

    /**
     * Returns this, so the call can be chained onto construction or onto a converter.
     */
    fun setOnItemClickListener(itemClickHandler: (view: View, item: Quotes.Item) -> Unit) = this.also {
        it.itemClickHandler = itemClickHandler
    }

    fun onItemClick(view: View) {
        itemClickHandler(view, item)
    }

    fun requestRef(context: Context) = context.getString(R.string.request_ref, item.id)

    fun orgName() = item.customerName ?: item.orgName

    // An empty list or one with 8 or more types is shown as "any"
    fun vehicles(context: Context) = item
        .vehicleTypes
        ?.takeIf { it.size < 8 && it.isNotEmpty() }
        ?.joinToString {
            context.getString(it.descript)
        } ?: context.getString(R.string.any)

    fun getPrice() = item.rate?.let { region.currencyPrint(it) } ?: ""

    /**
     * Returns null when occurredOn is null; otherwise the epoch milliseconds are shown in the
     * device's default zone with the shared formatter.
     */
    fun getArchivedData(): String? = item.occurredOn
        ?.let(Instant::ofEpochMilli)
        ?.atZone(ZoneId.systemDefault())
        ?.toLocalDateTime()
        ?.format(DateUtils.dateTimeFormatter.get()!!)

    /**
     * The ready-now row shows only when isDateBeforeNow reports that the first pickup lies before
     * now.
     */
    fun getReadyNowVisibility() =
        if (item.firstPickup.isDateBeforeNow(item.firstPickupTime)) View.VISIBLE else View.GONE

    fun pickUpAddress(context: Context): String = item.firstPickup.formatted(context)
    fun getPickUpDate(): Spanned = item.firstPickup.localTimeFormatted(item.firstPickupTime)

    fun deliveryAddress(context: Context): String = item.lastDelivery.formatted(context)
    fun getDeliveryDate(): Spanned = item.lastDelivery.localTimeFormatted(item.lastDeliveryTime)

    /**
     * Two stops are subtracted, so a stopsCount of 5 shows the row and additionalStop reports 3,
     * while 2 or fewer hides it.
     */
    fun getAdditionalStopsVisibility() = if (item.stopsCount > 2) View.VISIBLE else View.GONE

    fun additionalStop(context: Context) = context.getString(R.string.additional_stops, item.stopsCount - 2)

    /**
     * Only Region.NA gets the miles label and every other region gets kilometres, while distance
     * prints loadedMiles unchanged.
     */
    fun distanceTitle(context: Context): String = if (region == Region.NA) {
        context.getString(R.string.miles)
    } else {
        context.getString(R.string.distance_km)
    }

    fun distance() = item.loadedMiles.toString()

    /**
     * isSameItem compares only the id; isSameContent compares the whole item.
     */
    override fun isSameItem(other: Any) = other is QuotedItemViewModel && other.item.id == item.id
    override fun isSameContent(other: Any) = other is QuotedItemViewModel && other.item == item

    /**
     * Quoted and unquoted rows are expirable and use expiredAt; history rows are plain typed
     * items.
     */
    fun toUnquotedRecycleItem() = ExpirableRecyclerItem(this, R.layout.item_unquote, BR.viewModel)
    fun toQuotedRecycleItem() = ExpirableRecyclerItem(this, R.layout.item_quote, BR.viewModel)
    fun toHistoryRecycleItem() = TypedRecyclerItem(this, R.layout.item_quote_history, BR.viewModel)

}
