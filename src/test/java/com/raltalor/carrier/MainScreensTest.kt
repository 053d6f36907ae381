/*
 * Drives MainActivity end to end under Robolectric against the backend served by BackendRule. Each
 * test signs in first, then taps and types through the support helpers. Afterwards it reads the
 * backend back, through repositories taken from the rule's Koin or through the rule's stored
 * properties, to confirm what the screens sent. Because requests are asynchronous, results are
 * polled with waitUntil rather than read once. The push test calls MessageService directly and
 * replays the notification's tap intent into a new MainActivity.
 */
package com.raltalor.carrier

import com.raltalor.carrier.domain.model.VehicleType
import com.raltalor.carrier.domain.repositories.QuoteRfqRepository
import com.raltalor.carrier.support.BackendRule
import com.raltalor.carrier.support.click
import com.raltalor.carrier.support.confirmDialog
import com.raltalor.carrier.support.screenText
import com.raltalor.carrier.support.type
import com.raltalor.carrier.support.waitForText
import com.raltalor.carrier.support.waitUntil
import com.raltalor.carrier.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.raltalor.carrier.services.firebase.MessageService
import org.robolectric.annotation.Config
import ru.gildor.coroutines.retrofit.getOrThrow

@RunWith(RobolectricTestRunner::class)
class MainScreensTest {
    @get:Rule
    val server = BackendRule()

    /**
     * Signs in before the activity is built, so MainActivity opens already signed in; setup()
     * takes it through create, start and resume.
     */
    private fun main(): MainActivity {
        server.signIn()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun anOfferIsQuotedFromItsDetails() {
        main().apply {
            waitForText("Request #40001")
            click("Request #40001")
            waitForText("Beverages")
            click("Quote now")
            waitForText("Miles out")
            // Submitting with nothing filled in must show the required-fields message before any
            // quote is sent.
            click(R.id.submit)
            waitForText("Please fill out the required fields")
            type("Miles out, mi", "10")
            // A price that reads as no number is asked for again.
            type("Quote price, USD", ".")
            click(R.id.submit)
            waitForText("Please fill out the required fields")
            type("Quote price, USD", "950")
            click(R.id.submit)
            confirmDialog()
            // Back on the offer's details, they read as quoted.
            waitForText("Quoted RFQ")
        }
        val quotes = server.koin<QuoteRfqRepository>()
        // Polls until the backend lists offer 40001 as quoted, because the quote is sent
        // asynchronously after the dialog is confirmed.
        waitUntil { runBlocking { quotes.quoted().getOrThrow().any { it.id == 40001L } } }
        // The stored rate must equal the 950 typed into the price field, not the rejected ".".
        assertEquals(950, runBlocking { quotes.quotedDetails(40001).getOrThrow().quoteResponse!!.rate })
    }

    @Test
    fun eachTabsFilterIsEditedFromThatTab() {
        main().apply {
            waitForText("Request #40001")
            click("Quoted")
            // The Quoted tab's filter is set to Flatbed first, so the later Offers edit can be
            // checked against it.
            click(R.id.filterLoadBoard)
            click("Flatbed")
            click(R.id.show)
            // Offers' filter shows the offers' count and edits their filter alone.
            click("Offers")
            click(R.id.filterLoadBoard)
            // The Offers filter shows 2 matches before narrowing; choosing Reefer leaves 1, which
            // is offer 40002.
            waitForText("Show 2")
            click("Reefer")
            waitForText("Show 1")
            click(R.id.show)
            waitForText("Request #40002")
            assertTrue("Request #40001" !in screenText())
        }
        // Each tab keeps its own stored filter: Flatbed for quoted offers and Reefer for unquoted
        // ones.
        assertEquals(listOf(VehicleType.FLB), server.properties.quotedFilter.vehicleTypes)
        assertEquals(listOf(VehicleType.RFR), server.properties.unquotedFilter.vehicleTypes)
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp") // a screen tall enough to show the second offer
    fun aDeclinedOfferMovesToTheQuoteHistory() {
        main().apply {
            waitForText("Request #40002")
            click("Request #40002")
            click(R.id.decline)
            confirmDialog()
            // The decline is sent once its undo snackbar has run out.
            waitForText("Undo")
            // Advancing the main looper's clock by 7 seconds lets the undo snackbar run out, which
            // is what sends the decline.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(7, java.util.concurrent.TimeUnit.SECONDS)
            waitUntil { runBlocking { server.koin<QuoteRfqRepository>().history().getOrThrow().any { it.id == 40002L } } }
            click("History")
            waitForText("Request #40004")
            waitForText("Request #40002")
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun anUndoneDeclineIsNeverSent() {
        main().apply {
            click("Request #40002")
            click(R.id.decline)
            confirmDialog()
            // Undo is tapped before the clock is advanced, so the pending decline is dropped.
            click("Undo")
            org.robolectric.shadows.ShadowLooper.idleMainLooper(7, java.util.concurrent.TimeUnit.SECONDS)
            waitForText("Request #40002")
        }
        // The offer is still among the unquoted ones on the backend, so no decline reached it.
        assertTrue(runBlocking { server.koin<QuoteRfqRepository>().unquoted().getOrThrow().any { it.id == 40002L } })
    }

    @Test
    fun aTappedPushOpensItsShipment() {
        server.signIn()
        // Builds the messaging service without Firebase and hands it a message that carries both a
        // data payload and a notification payload.
        val service = Robolectric.setupService(MessageService::class.java)
        service.onMessageReceived(RemoteMessage(
            mapOf("deeplink" to "https://app.carrier.example/shipments/30002", "title" to "Ref #30002 is loaded"),
            RemoteMessage.Notification("Ref #30002", "Loaded at pick-up point", null)
        ))
        // The notification's tap opens the main screen on the shipment.
        val notification = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The saved intent is the one wrapped by the notification's PendingIntent. Starting
        // MainActivity with it stands for the user's tap.
        val tap = shadowOf(notification.contentIntent).savedIntent
        Robolectric.buildActivity(MainActivity::class.java, tap).setup().get().apply {
            // "Commodity" appears only on a shipment's details, so it shows the deep link opened
            // the shipment itself.
            waitForText("Commodity")
            waitForText("Ref #30002")
        }
    }
}
