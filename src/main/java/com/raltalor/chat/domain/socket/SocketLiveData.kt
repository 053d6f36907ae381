/*
 * Opens and manages a WebSocket to the chat server and exposes its connection state as LiveData.
 * Gaining the first observer builds the client and connects, and losing the last observer closes
 * the socket. Each text frame is parsed as JSON. Its event type picks which event stream receives
 * the decoded payload. A failed connection caused by 401 reloads the token cookie before
 * DISCONNECTED is posted.
 */
package com.raltalor.chat.domain.socket

import android.content.Context
import androidx.lifecycle.LiveData
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.raltalor.chat.domain.model.ConversationModel
import com.raltalor.chat.domain.model.DialogUpdateEvent
import com.raltalor.chat.domain.model.MessageModel
import com.raltalor.chat.domain.model.ReadAllEvent
import com.raltalor.chat.domain.model.ReadOneEvent
import com.raltalor.common.arch.LiveEvent
import com.raltalor.common.arch.SingleLiveEvent
import com.raltalor.common.property.AppProperties
import com.raltalor.common.utils.gson.gson
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import timber.log.Timber

class SocketLiveData(
    context: Context,
    private val properties: AppProperties,
    private val socketCookiePersistor: SocketCookiePersistor,
    chatUrl: String,
    incomingMessageListener: IncomingMessageLiveData.IncomingMessageListener?
) : LiveData<SocketLiveData.Connection>() {

    /**
     * Only the socket listener and invoke post these states.
     */
    enum class Connection {
        IN_PROGRESS, CONNECTED, DISCONNECTED, CLOSED, CLOSIND
    }

    /**
     * It is assigned in onActive, so calling invoke before the first activation throws, because
     * the property is lateinit.
     */
    private lateinit var client: OkHttpClient
    /**
     * It holds the most recent socket so that later reconnects can reuse its request.
     */
    private var ws: WebSocket? = null

    val incomingMessages: IncomingMessageLiveData = IncomingMessageLiveData(context, incomingMessageListener)
    val newConversation: LiveEvent<ConversationModel> = LiveEvent()
    val updateConversation: LiveEvent<DialogUpdateEvent> = LiveEvent()
    val readOneEvent = SingleLiveEvent<ReadOneEvent>()
    val readAllEvent = SingleLiveEvent<ReadAllEvent>()

    val domain by lazy {
        val protocolChanged = chatUrl
            .replaceFirst("http:", "ws:", ignoreCase = false)
            .replaceFirst("https:", "wss:", ignoreCase = false)
        "${protocolChanged}ws"
    }

    /**
     * Each pattern matches an event type that contains the token as a whole word, so
     * "chat.new_message" matches and "new_messages" does not. The when below takes the first
     * match.
     */
    private val newMessageRegex = Regex("^.*\\b(new_message)\\b.*$")
    private val readOneRegex = Regex("^.*\\b(read_one)\\b.*$")
    private val readAllRegex = Regex("^.*\\b(read_all)\\b.*$")
    private val conversationUpdateRegex = Regex("^.*\\b(conversation_update)\\b.*$")
    private val newConversationRegex = Regex("^.*\\b(new_conversation)\\b.*$")

    private val listener = object : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            Timber.d("Socket connection Open $response")
            postValue(Connection.CONNECTED)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            Timber.d("Socket connection Failure $response, ${t.message}")
            // Only a 401 with a token present pushes the rebuilt token cookie into the client's
            // cookie jar. The next connection attempt can then send it.
            if (response != null && response.code == 401 && properties.jwtToken != null) {
                Timber.d("Update cookies for socket")
                client.cookieJar.saveFromResponse(response.request.url, socketCookiePersistor.loadAll())
            }
            postValue(Connection.DISCONNECTED)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosing(webSocket, code, reason)
            Timber.d("Socket Closing $code $reason")
            postValue(Connection.CLOSIND)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            Timber.d("Socket message $text")
            try {
                // Malformed JSON, a frame that is not an object and a missing eventType or payload
                // all throw a RuntimeException, and the catch below swallows it.
                val element = JsonParser.parseString(text)
                val obj = element.asJsonObject
                val asString = obj.get("eventType").asString
                val eventType = gson.fromJson<String>(asString, object : TypeToken<String>() {}.type)!!
                when {
                    newMessageRegex.matches(eventType) -> {
                        // This goes through IncomingMessageLiveData.postValue, so its notification
                        // and listener logic run as well.
                        incomingMessages.postValue(gson.fromJson<MessageModel>(obj.get("payload").toString(), object : TypeToken<MessageModel>() {}.type)!!)
                    }
                    readOneRegex.matches(eventType) -> {
                        readOneEvent.postValue(gson.fromJson<ReadOneEvent>(obj.get("payload").toString(), object : TypeToken<ReadOneEvent>() {}.type)!!)
                    }
                    readAllRegex.matches(eventType) -> {
                        readAllEvent.postValue(gson.fromJson<ReadAllEvent>(obj.get("payload").toString(), object : TypeToken<ReadAllEvent>() {}.type)!!)
                    }
                    conversationUpdateRegex.matches(eventType) -> {
                        updateConversation.postValue(gson.fromJson<DialogUpdateEvent>(obj.get("payload").toString(), object : TypeToken<DialogUpdateEvent>(){}.type)!!)
                    }
                    newConversationRegex.matches(eventType) -> {
                        newConversation.postValue(gson.fromJson<ConversationModel>(obj.get("payload").toString(), object : TypeToken<ConversationModel>(){}.type)!!)
                    }
                }
            } catch (e: RuntimeException) {
                // Messages that are not valid JSON event objects are ignored
            }
        }

        // Binary frames are not decoded.
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            super.onMessage(webSocket, bytes)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            Timber.d("Socket Closed $code $reason")
            postValue(Connection.CLOSED)
        }
    }

    /**
     * Nothing happens while the state is CONNECTED. The first attempt builds the request from
     * domain, and later attempts reuse the previous socket's request with the same URL and
     * headers.
     */
    operator fun invoke() {
        if (value != Connection.CONNECTED) {
            ws = if (ws == null) {
                postValue(Connection.IN_PROGRESS)
                client.newWebSocket(
                    Request.Builder()
                        .url(domain)
                        .build(),
                    listener
                )
            } else {
                postValue(Connection.IN_PROGRESS)
                client.newWebSocket(ws?.request()!!, listener)
            }
        }
    }

    /**
     * Every activation builds a new client with a fresh cookie cache backed by the persistor, then
     * connects at once.
     */
    override fun onActive() {
        super.onActive()
        client = OkHttpClient.Builder()
            .cookieJar(
                PersistentCookieJar(
                    SetCookieCache(),
                    socketCookiePersistor
                )
            )
            .build()
        invoke()
    }

    override fun onInactive() {
        super.onInactive()
        // Code 1000 is a normal closure. The ws field keeps the closed socket so that the next
        // invoke can reuse its request.
        ws?.close(1000, null)
    }
}
