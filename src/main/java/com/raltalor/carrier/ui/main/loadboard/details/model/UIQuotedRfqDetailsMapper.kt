/*
 * Builds details sections for a quote that has a rate but no result status, taking the route,
 * cargo and shipment sections from the unquoted mapper. quoteDetails assembles five models
 * numbered 0 to 4, and each pairs up to two titled values from the model's formatting helpers.
 * Each model is then wrapped in a TitleAndValueTwiceViewModel. The history mapper reuses this
 * method for every status other than declined.
 */
package com.raltalor.carrier.ui.main.loadboard.details.model

import android.content.Context
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.enums.DistanceUnit
import com.raltalor.carrier.domain.model.rfq.details.QuoteRfqDetails
import com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel

object UIQuotedRfqDetailsMapper : RfqDetailsMapper {

    override fun routeAndCargoDetails(
        context: Context,
        model: QuoteRfqDetails
    ) = UIUnquotedRfqDetailsMapper.routeAndCargoDetails(context, model)

    override fun shipmentDetails(
        context: Context,
        model: QuoteRfqDetails
    ) = UIUnquotedRfqDetailsMapper.shipmentDetails(context, model)


    override fun quoteDetails(
        context: Context,
        model: QuoteRfqDetails
    ): List<TitleAndValueTwiceViewModel> {
        // Models are collected first and wrapped by map at the end; each keeps its position number
        // as its first argument, and the list stays in add order.
        return mutableListOf<TitleAndValueTwiceViewModel.Model>().apply {
            add(
                TitleAndValueTwiceViewModel.Model(
                    0,
                    TitleAndValueTwiceViewModel.Model.Item(
                        R.string.quote_price,
                        model.rateFormatted(context)
                    ),
                    TitleAndValueTwiceViewModel.Model.Item(
                        R.string.time_placed,
                        model.timePlaced
                    )
                )
            )

            add(
                TitleAndValueTwiceViewModel.Model(
                    1,
                    TitleAndValueTwiceViewModel.Model.Item(
                        R.string.vehicle_type,
                        model.vehicleType(context)
                    ),
                    TitleAndValueTwiceViewModel.Model.Item(
                        R.string.placed_by,
                        model.respCreatedBy
                    )
                )
            )
            add(
                TitleAndValueTwiceViewModel.Model(
                    2,
                    TitleAndValueTwiceViewModel.Model.Item(
                        R.string.dock_high,
                        model.quoteResponseDockHigh(context)
                    ),
                    TitleAndValueTwiceViewModel.Model.Item(
                        if (model.distanceUnit == DistanceUnit.MI) {
                            R.string.miles_out
                        } else {
                            R.string.distance_to_pu
                        },
                        model.milesOutFormatted(context)
                    )
                )
            )
            add(
                TitleAndValueTwiceViewModel.Model(
                    3,
                    TitleAndValueTwiceViewModel.Model.Item(
                        R.string.lift_gate,
                        model.quoteResponseLiftGate(context)
                    ),
                    TitleAndValueTwiceViewModel.Model.Item(
                        R.string.time_to_pick_up,
                        model.timeToPickUpFormatted(context)
                    ),
                )
            )
            // The last model carries only the dimensions item, with no second column.
            add(
                TitleAndValueTwiceViewModel.Model(
                    4,
                    TitleAndValueTwiceViewModel.Model.Item(
                        R.string.dimensions,
                        model.quoteResponseDimensionsFormatted(context)
                    )
                )
            )
        }.map(::TitleAndValueTwiceViewModel)
    }
}
