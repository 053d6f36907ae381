/*
 * Builds details sections for quotes that already have a result status, reusing the unquoted
 * mapper's route, cargo and shipment sections. Only the quote details differ. A declined quote
 * gets one row naming who declined it and when, and every other status falls through to the quoted
 * mapper's price and response rows.
 */
package com.raltalor.carrier.ui.main.loadboard.details.model

import android.content.Context
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.enums.HistoryStatus
import com.raltalor.carrier.domain.model.rfq.details.QuoteRfqDetails
import com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel

object UIHistoryRfqDetailsMapper : RfqDetailsMapper {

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
        return when (model.rfqResultStatus) {
            // Index 0 is the only row in this list, and for DECLINED respCreatedBy and timePlaced
            // are shown as the decliner and the decline time.
            HistoryStatus.DECLINED -> listOf(
                TitleAndValueTwiceViewModel(
                    TitleAndValueTwiceViewModel.Model(
                        0,
                        TitleAndValueTwiceViewModel.Model.Item(
                            R.string.declined_by,
                            model.respCreatedBy
                        ),
                        TitleAndValueTwiceViewModel.Model.Item(
                            R.string.time_declined,
                            model.timePlaced
                        ),
                    )
                )
            )
            else -> UIQuotedRfqDetailsMapper.quoteDetails(context, model)
        }
    }
}
