/*
 * Checks the chat rules through the app's own ConversationRepository, run against the backend that
 * BackendRule starts afresh for each test. JUnit applies the rule and then the @Before sign-in
 * before every test, so each test starts from the seeded conversations as the dispatcher. One test
 * works over HTTP alone. The other also listens on the app's socket and checks that what arrives
 * there agrees with what the HTTP calls later report.
 */
package com.raltalor.carrier.server

import backend.counterpartWrites
import com.raltalor.carrier.support.BackendRule
import com.raltalor.carrier.support.BackendRule.Companion.CUSTOMER_USER
import com.raltalor.carrier.support.waitUntil
import com.raltalor.chat.domain.model.MessageModel
import com.raltalor.chat.domain.model.NewMessageModel
import com.raltalor.chat.domain.remote.ConversationRepository
import com.raltalor.chat.domain.socket.SocketLiveData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gildor.coroutines.retrofit.getOrThrow

@RunWith(RobolectricTestRunner::class)
class ChatRulesTest {
    @get:Rule
    val server = BackendRule()
    /**
     * A getter rather than a stored value, so each use looks the repository up in the Koin context
     * of the current test; BackendRule stops Koin after every test.
     */
    private val chat get() = server.koin<ConversationRepository>()

    @Before
    fun signIn() = server.signIn()

    /**
     * Fetches the whole conversation list and picks one by id; first throws if the id is missing,
     * so a vanished conversation fails the test here.
     */
    private fun unread(id: String) = runBlocking { chat.getMyConversations().getOrThrow().first { it.id == id }.unreadCount }

    @Test
    fun readingAConversationClearsItsUnreadCount() = runBlocking {
        // The customer's message is unread; the carrier's own message never counts.
        assertEquals(1, unread("conv-quote-40003"))
        chat.messageMarkAsRead("conv-quote-40003").getOrThrow()
        assertEquals(0, unread("conv-quote-40003"))
        val messages = chat.getMessages("conv-quote-40003", com.raltalor.chat.domain.model.SelectParameters(15, 0)).getOrThrow()
        assertNotNull(messages.first { it.id == "m-1" }.readBy)
    }

    @Test
    fun aSentMessageReachesTheSocketAndIsUnreadForTheOtherSide() {
        val socket = server.koin<SocketLiveData>()
        val received = mutableListOf<MessageModel>()
        // Gives the LiveData an active observer, so it has one before the test waits for its
        // CONNECTED value.
        socket.observeForever {}
        socket.incomingMessages.observeForever { received += it }
        waitUntil { socket.value == SocketLiveData.Connection.CONNECTED }

        // sent answers with the new message's id, which is then used to find that message among
        // the socket's deliveries.
        val id = runBlocking { chat.sent("conv-ship-30002", NewMessageModel("ETA 4 pm")).getOrThrow() }
        waitUntil { received.any { it.id == id } }
        assertEquals("ETA 4 pm", received.first { it.id == id }.message)
        assertNull(received.first { it.id == id }.readBy)

        server.backend.counterpartWrites("conv-ship-30002", CUSTOMER_USER, "Thanks")
        waitUntil { received.any { it.message == "Thanks" } }
        // Read over HTTP only after the socket has delivered "Thanks", so the backend has stored
        // that message by the time it is counted.
        assertEquals(2, unread("conv-ship-30002"))
    }
}
