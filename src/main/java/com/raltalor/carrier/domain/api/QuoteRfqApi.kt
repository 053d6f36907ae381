/*
 * Declares the RFQ load-board endpoints: three lists (unquoted, quoted and history), each paired
 * with a details call by rfqId, plus submit, decline and chat creation. List paths use the plural
 * quotes segment, while details and actions use quote.
 */
package com.raltalor.carrier.domain.api

import com.raltalor.carrier.domain.model.rfq.Quotes
import com.raltalor.carrier.domain.model.rfq.details.QuoteRfqDetails
import com.raltalor.carrier.domain.model.rfq.submit.SubmitQuoteModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface QuoteRfqApi {

    //region ############ RFQ
    @GET("carrier/v1/quotes/load-board/unquoted")
    fun unquoted(): Call<Quotes>

    @GET("carrier/v1/quote/load-board/{rfqId}")
    fun unquoteDetails(@Path("rfqId") rfqId: Long): Call<QuoteRfqDetails>

    @GET("carrier/v1/quotes/load-board/quoted")
    fun quoted(): Call<Quotes>

    @GET("carrier/v1/quote/load-board/quoted/{rfqId}")
    fun quotedDetails(@Path("rfqId") rfqId: Long): Call<QuoteRfqDetails>

    @GET("carrier/v1/quotes/load-board/my-quote-history")
    fun history(): Call<Quotes>

    @GET("carrier/v1/quote/load-board/my-quote-history/{rfqId}")
    fun detailsHistory(@Path("rfqId") rfqId: Long): Call<QuoteRfqDetails>

    /**
     * Call<Any> is not a type the scalars converter handles, so makeRetrofit's Gson-backed factory
     * reads the reply.
     */
    @POST("carrier/v1/quote/rfq/{rfqId}/quote")
    fun submitQuote(@Path("rfqId") rfqId: Long, @Body quote: SubmitQuoteModel): Call<Any>

    @POST("carrier/v1/quote/rfq/{rfqId}/decline")
    fun decline(@Path("rfqId") rfqId: Long): Call<Any>

    /**
     * Here rfqId goes in the query string rather than the path, and the POST has no body.
     */
    @POST("carrier/v1/quote/chat")
    fun createChat(@Query("rfqId") rfqId: Long): Call<String>
    //endregion
}
