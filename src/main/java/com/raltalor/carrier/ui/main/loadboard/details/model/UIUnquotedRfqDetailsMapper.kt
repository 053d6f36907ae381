/*
 * Turns a QuoteRfqDetails into view models for the details screen of an unquoted request. It
 * builds three sections. Shipment facts become fixed rows of title/value pairs. Each waypoint
 * becomes one route item, in stop order. There are no quote rows. Values are read through calls on
 * the model that take the Context, so they can resolve strings.
 */
package com.raltalor.carrier.ui.main.loadboard.details.model

import android.content.Context
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.enums.PointType
import com.raltalor.carrier.domain.model.rfq.details.QuoteRfqDetails
import com.raltalor.carrier.ui.main.common.detail.RouteAndCargoItemViewModel
import com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel
import com.raltalor.carrier.ui.main.models.UIRouteAndCargoModelMapper
import com.raltalor.carrier.ui.main.models.UIRouteDetailModel

object UIUnquotedRfqDetailsMapper : RfqDetailsMapper {

    override fun shipmentDetails(
        context: Context,
        model: QuoteRfqDetails
    ): List<TitleAndValueTwiceViewModel> {
        // Rows get fixed ids 0, 1 and 2 in display order.
        val list = ArrayList<TitleAndValueTwiceViewModel.Model>()

        list.add(
            TitleAndValueTwiceViewModel.Model(
                0,
                first = TitleAndValueTwiceViewModel.Model.Item(
                    title = R.string.hazmat,
                    value = model.hazmat(context)
                ),
                second = TitleAndValueTwiceViewModel.Model.Item(
                    title = R.string.total_cargo,
                    value = model.totalCargo(context)
                )
            )
        )

        list.add(
            TitleAndValueTwiceViewModel.Model(
                1,
                first = TitleAndValueTwiceViewModel.Model.Item(
                    title = R.string.freight_mode,
                    value = model.freightMode(context)
                ),
                second = TitleAndValueTwiceViewModel.Model.Item(
                    title = R.string.target_price,
                    value = model.price(context)
                )
            )
        )

        // Commodity is the only row with a single item, so its second cell keeps whatever default
        // Model gives it.
        list.add(
            TitleAndValueTwiceViewModel.Model(
                2,
                first = TitleAndValueTwiceViewModel.Model.Item(
                    title = R.string.commodity,
                    value = model.commodity(context)
                )
            )
        )

        return list.map { TitleAndValueTwiceViewModel(it) }
    }

    override fun routeAndCargoDetails(
        context: Context,
        model: QuoteRfqDetails
    ): List<RouteAndCargoItemViewModel> {
        // The unit label is resolved once, so every route item shows the same short dimension
        // text.
        val dimensionUnitName = context.getString(model.dimensionUnit.short)
        val totalCount = model.waypoints.size
        // Sorting by stopNum sets the order, and index is the position in the sorted list. For
        // example, stops numbered 3, 1, 2 come out as stops 1, 2, 3 with indexes 0, 1, 2.
        return model.waypoints.sortedBy { it.stopNum }.mapIndexed { index, waypoint ->
            val isLate = waypoint.address.isDateBeforeNow(waypoint.scheduledDate) && waypoint.pointType == PointType.P
            // lastItem compares with the unsorted list's lastIndex, which still marks the final
            // sorted item because sorting keeps the size. totalCount is shared by every item as
            // legsCount.
            RouteAndCargoItemViewModel(
                model = UIRouteDetailModel(
                    id = waypoint.id,
                    iconColor = R.color.colorPrimary,
                    typePoint = waypoint.pointType,
                    title = waypoint.address.fullAddress,
                    subtitle = waypoint.address.localTimeFormattedWithEnd(waypoint.scheduledDate),
                    showReadyNow = isLate,
                    cargoList = waypoint.products?.map {
                        // Each product is converted with the request's weight unit. A null
                        // products list leaves cargoList null rather than empty.
                        UIRouteAndCargoModelMapper.toUICargo(it, model.weightUnit)
                    }
                ),
                legsCount = totalCount,
                index = index,
                lastItem = model.waypoints.lastIndex == index,
                dimension = dimensionUnitName,
                detail = waypoint
            )
        }
    }

    /**
     * This mapper gives no quote rows, so that section stays empty.
     */
    override fun quoteDetails(
        context: Context,
        model: QuoteRfqDetails
    ): List<TitleAndValueTwiceViewModel> = emptyList()
}
