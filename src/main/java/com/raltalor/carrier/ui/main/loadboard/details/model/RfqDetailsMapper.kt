/*
 * Defines the three section builders of a quote details screen and picks an implementation from
 * the quote's state. getMapper checks rfqResultStatus first, so a quote with a result gets the
 * history mapper even when it has a rate. A rate alone selects the quoted mapper, and neither
 * selects the unquoted one.
 */
package com.raltalor.carrier.ui.main.loadboard.details.model

import android.content.Context
import com.raltalor.carrier.domain.model.rfq.details.QuoteRfqDetails
import com.raltalor.carrier.ui.main.common.detail.RouteAndCargoItemViewModel
import com.raltalor.carrier.ui.main.common.detail.TitleAndValueTwiceViewModel

interface RfqDetailsMapper {

    fun routeAndCargoDetails(context: Context, model: QuoteRfqDetails): List<RouteAndCargoItemViewModel>

    fun shipmentDetails(context: Context, model: QuoteRfqDetails): List<TitleAndValueTwiceViewModel>


    fun quoteDetails(context: Context, model: QuoteRfqDetails): List<TitleAndValueTwiceViewModel>


    companion object {

        fun getMapper(quote: QuoteRfqDetails): RfqDetailsMapper {
            return when {
                quote.rfqResultStatus != null -> UIHistoryRfqDetailsMapper
                quote.quoteResponse?.rate != null -> UIQuotedRfqDetailsMapper
                else -> UIUnquotedRfqDetailsMapper
            }
        }

    }
}
