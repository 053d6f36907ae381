/*
 * Fetches request-for-quote lists and their details, and submits a quote, declines or opens a chat
 * for one RFQ. Each of these is a single QuoteRfqApi call awaited into a Result. Lists come in
 * three sets (unquoted, quoted and history), and each set has its own details call keyed by rfqId.
 * Impl holds no state beyond the api, so no call depends on an earlier one.
 */
package com.raltalor.carrier.domain.repositories

import com.raltalor.carrier.domain.api.QuoteRfqApi
import com.raltalor.carrier.domain.model.rfq.Quotes
import com.raltalor.carrier.domain.model.rfq.details.QuoteRfqDetails
import com.raltalor.carrier.domain.model.rfq.submit.SubmitQuoteModel
import ru.gildor.coroutines.retrofit.Result
import ru.gildor.coroutines.retrofit.awaitResult

interface QuoteRfqRepository {

    suspend fun unquoted(): Result<Quotes>

    suspend fun quoted(): Result<Quotes>

    suspend fun history(): Result<Quotes>

    suspend fun unquoteDetails(rfqId: Long): Result<QuoteRfqDetails>

    suspend fun quotedDetails(rfqId: Long): Result<QuoteRfqDetails>

    suspend fun quoteDetailsHistory(rfqId: Long): Result<QuoteRfqDetails>

    /**
     * Result<Any> leaves the response body untyped, so a caller must cast it to use anything
     * beyond success or failure.
     */
    suspend fun submitQuote(rfqId: Long, quote: SubmitQuoteModel): Result<Any>

    suspend fun decline(rfqId: Long): Result<Any>

    /**
     * The chat result is taken as a plain String body.
     */
    suspend fun createChat(rfqId: Long): Result<String>

    class Impl(private val api: QuoteRfqApi) : QuoteRfqRepository {

        override suspend fun unquoted(): Result<Quotes> = api.unquoted().awaitResult()

        override suspend fun quoted(): Result<Quotes> = api.quoted().awaitResult()

        override suspend fun history(): Result<Quotes> = api.history().awaitResult()

        override suspend fun unquoteDetails(rfqId: Long): Result<QuoteRfqDetails> = api.unquoteDetails(rfqId).awaitResult()

        override suspend fun quotedDetails(rfqId: Long): Result<QuoteRfqDetails> = api.quotedDetails(rfqId).awaitResult()

        // Maps to the API method named detailsHistory, not quoteDetailsHistory; the argument is
        // the same rfqId.
        override suspend fun quoteDetailsHistory(rfqId: Long): Result<QuoteRfqDetails> = api.detailsHistory(rfqId).awaitResult()

        override suspend fun submitQuote(rfqId: Long, quote: SubmitQuoteModel): Result<Any> =
            api.submitQuote(rfqId, quote).awaitResult()

        override suspend fun decline(rfqId: Long): Result<Any> = api.decline(rfqId).awaitResult()

        override suspend fun createChat(rfqId: Long): Result<String> = api.createChat(rfqId).awaitResult()
    }
}
