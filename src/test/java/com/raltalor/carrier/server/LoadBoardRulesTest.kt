/*
 * Checks how an offer moves between the load board's lists through QuoteRfqRepository: unquoted,
 * then quoted or history. It also checks the errors the backend gives for a declined or expired
 * offer. Each test gets a fresh backend and a signed-in dispatcher, so each one starts from the
 * same seeded offers, 40001 and 40002 among them.
 */
package com.raltalor.carrier.server

import com.raltalor.carrier.domain.model.enums.HistoryStatus
import com.raltalor.carrier.domain.model.rfq.details.Dimensions
import com.raltalor.carrier.domain.model.rfq.submit.SubmitQuoteModel
import com.raltalor.carrier.domain.repositories.QuoteRfqRepository
import com.raltalor.carrier.support.BackendRule
import com.raltalor.carrier.support.httpCode
import kotlinx.coroutines.runBlocking
import ru.gildor.coroutines.retrofit.getOrThrow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadBoardRulesTest {
    @get:Rule
    val server = BackendRule()
    private val repository get() = server.koin<QuoteRfqRepository>()

    @Before
    fun signIn() = server.signIn()

    /**
     * Only the rate varies between quotes; eta is the current time, and the other fields are fixed
     * values that carry no meaning for these tests.
     */
    private fun quote(rate: Double) = SubmitQuoteModel(
        carrierName = "Swift Haul LLC", dimensions = Dimensions(100, 200, 100), dockHigh = true, eta = System.currentTimeMillis(),
        liftGate = false, milesOut = 10, comments = null, rate = rate, timeToPickupMins = 60, vehicleType = null
    )

    @Test
    fun quotingMovesAnOfferFromUnquotedToQuoted() = runBlocking {
        // Compares whole lists, so this checks the order the backend serves the offers in as well
        // as which ones it serves.
        assertEquals(listOf(40001L, 40002L), repository.unquoted().getOrThrow().map { it.id })

        repository.submitQuote(40001, quote(950.0)).getOrThrow()

        assertEquals(listOf(40002L), repository.unquoted().getOrThrow().map { it.id })
        val quoted = repository.quoted().getOrThrow().first { it.id == 40001L }
        assertEquals(950, quoted.rate)
        // The !! fails the test with an exception if the details of a quoted offer have no quote
        // attached.
        assertEquals(950, repository.quotedDetails(40001).getOrThrow().quoteResponse!!.rate)
    }

    @Test
    fun decliningMovesAnOfferToTheHistory() = runBlocking {
        repository.decline(40002).getOrThrow()

        assertTrue(repository.unquoted().getOrThrow().none { it.id == 40002L })
        val history = repository.history().getOrThrow().first { it.id == 40002L }
        assertEquals(HistoryStatus.DECLINED, history.rfqResultStatus)
        // A declined offer can't be quoted any more.
        assertEquals(409, repository.submitQuote(40002, quote(1.0)).httpCode())
    }

    @Test
    fun anExpiredOfferAnswersWithItsReason() = runBlocking {
        // httpCode gives null for a call that succeeded, so the assertion also fails if an expired
        // offer is served normally.
        assertEquals(410, repository.unquoteDetails(40004).httpCode())
    }

    @Test
    fun theChatOfAnOfferIsCreatedOnce() = runBlocking {
        val first = repository.createChat(40001).getOrThrow()
        // A second call for the same offer must give back the chat the first call made, not a new
        // one.
        assertEquals(first, repository.createChat(40001).getOrThrow())
    }
}
