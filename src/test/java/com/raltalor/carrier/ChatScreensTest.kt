/*
 * Each test signs in against BackendRule's server, builds the main activity and drives it by
 * visible texts: it waits for them, clicks them and types into them. The first test also reads the
 * conversation back through ConversationRepository, checking that the message reached the backend
 * and not just the screen. The second checks the dial intent and how the chat reacts once the
 * backend closes the conversation. The third checks search by a number.
 */
package com.raltalor.carrier

import backend.counterpartWrites
import backend.deactivate
import com.raltalor.carrier.support.BackendRule
import com.raltalor.carrier.support.BackendRule.Companion.CUSTOMER_USER
import com.raltalor.chat.domain.model.SelectParameters
import com.raltalor.chat.domain.remote.ConversationRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import ru.gildor.coroutines.retrofit.getOrThrow
import com.raltalor.carrier.support.click
import com.raltalor.carrier.support.confirmDialog
import com.raltalor.carrier.support.settle
import com.raltalor.carrier.support.screenText
import com.raltalor.carrier.support.type
import com.raltalor.carrier.support.waitForText
import com.raltalor.carrier.support.waitUntil
import com.raltalor.carrier.ui.main.MainActivity
import com.stfalcon.chatkit.messages.MessageInput
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatScreensTest {
    /**
     * The annotation must sit on the getter, because JUnit can't read the private field that
     * Kotlin generates.
     */
    @get:Rule
    val server = BackendRule()

    @Test
    fun aMessageIsSentFromAConversation() {
        // Signing in before the activity is built means it starts with a session.
        server.signIn()
        Robolectric.buildActivity(MainActivity::class.java).setup().get().apply {
            // The tab label showing marks the main screen as ready.
            waitForText("Load board")
            click("Chat")
            // Opens the conversation listed with this message.
            click("Please send the ETA for Detroit.")
            waitForText("Lee Park")
            // A customer's chat has no phone to call.
            assertFalse("Call" in screenText())
            // Text is set straight on the input's EditText rather than typed.
            findViewById<MessageInput>(R.id.messageInput3).inputEditText.setText("ETA 4 pm")
            click("Send")
            waitForText("ETA 4 pm")
            // The customer's answer arrives over the socket.
            server.backend.counterpartWrites("conv-ship-30002", CUSTOMER_USER, "Thanks, noted")
            waitForText("Thanks, noted")
            // The header opens the conversation's shipment.
            click("Details")
            waitForText("Commodity")
        }
        // runBlocking is needed because the repository call suspends.
        val messages = runBlocking { server.koin<ConversationRepository>().getMessages("conv-ship-30002", SelectParameters(15, 0)).getOrThrow() }
        assertTrue(messages.any { it.message == "ETA 4 pm" })
    }

    @Test
    fun aDriverIsCalledFromTheirChat() {
        server.signIn()
        Robolectric.buildActivity(MainActivity::class.java).setup().get().apply {
            waitForText("Load board")
            click("Chat")
            click("Passed Jackson, on schedule.")
            // The chat comes back from its shipment with its menu.
            click("Details")
            waitForText("Commodity")
            onBackPressed()
            click("Call")
            // The dial intent carries the driver's number as a tel: URI.
            assertEquals("tel:+13125550177", shadowOf(this).nextStartedActivity.dataString)
            // Once the stand-in closes the chat, it stays closed after its alert, when the chat has
            // looked the conversation up again.
            val lookups = { server.backend.timesServed("GET carrier/v1/conversation") }
            // Counts lookups served before the change, so waitUntil below can tell when a fresh
            // one arrives.
            val before = lookups()
            synchronized(server.backend) { server.backend.deactivate("conv-driver-30002") }
            waitForText("The message can't be sent")
            // Confirms the alert; the chat then looks the conversation up again.
            confirmDialog()
            waitUntil { lookups() > before }
            // The sleep lets the lookup's answer come back, and settle then runs the main-thread
            // work that applies it, before the input is checked.
            Thread.sleep(300)
            settle()
            // A hidden input shows that the chat is closed.
            assertFalse(findViewById<MessageInput>(R.id.messageInput3).isShown)
        }
    }

    @Test
    fun conversationsAreFoundByAnyWordOfTheirDetails() {
        server.signIn()
        Robolectric.buildActivity(MainActivity::class.java).setup().get().apply {
            waitForText("Load board")
            click("Chat")
            // The list must be loaded before searching.
            waitForText("Please send the ETA for Detroit.")
            click("Search")
            // Words are text to find: a bracket is no pattern.
            type("Search", "(40003")
            // Lets the bracket query finish before it is replaced.
            settle()
            type("Search", "40003")
            // Only the quote's conversation is found.
            waitUntil { "Please send the ETA for Detroit." !in screenText() }
            waitForText("Yes, the truck is 12 miles out.")
        }
    }
}
