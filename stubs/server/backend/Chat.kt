// Stand-in for the chat service: conversations between organisations, their messages with who has read
// them, attachments, and the WebSocket that carries each change to every participant's open sockets.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.MultipartReader
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

internal fun Backend.conversation(id: String) = conversations.objects().firstOrNull { it.str("id") == id }

internal fun Backend.unreadFor(conversationId: String, orgId: Long): Int =
    conversation(conversationId)?.arr("messages")?.objects()?.count { unread(it, orgId) } ?: 0

private fun Backend.unread(message: JsonObject, orgId: Long) =
    user(message.long("senderUserId")!!)?.long("orgId") != orgId && message.obj("readBy") == null

internal fun Backend.openConversation(title: String, orgs: List<Long>, partitions: List<JsonObject>, metadata: JsonObject): JsonObject =
    jsonOf("id" to newId("conv"), "title" to title, "createdAt" to now(), "status" to "active", "orgs" to orgs,
        "partitions" to partitions.toJsonArray(), "metadata" to metadata, "messages" to JsonArray()
    ).also { c ->
        conversations.add(c)
        orgs.forEach { org -> push(org, "new_conversation", view(c, org)) }
    }

/** Closes a conversation: no more messages, and every participant hears of it. */
internal fun Backend.deactivate(conversationId: String) {
    val c = conversation(conversationId) ?: return
    c.addProperty("status", "inactive")
    orgsOf(c).forEach { org -> push(org, "conversation_update", update(c, org).apply { addProperty("status", "inactive") }) }
}

private fun orgsOf(c: JsonObject) = c.arr("orgs").map { it.asLong }

private fun Backend.message(c: JsonObject, m: JsonObject): JsonObject {
    val sender = user(m.long("senderUserId")!!)
    return jsonOf(
        "id" to m.str("id"), "conversationId" to c.str("id"),
        "sender" to sender?.let { jsonOf("userId" to it.long("id"), "orgId" to it.long("orgId"), "name" to fullName(it)) },
        "message" to m.str("message"), "createdAt" to m.long("createdAt"), "readBy" to m.obj("readBy"),
        "conversationTitle" to c.str("title"), "attachments" to m.get("attachments"), "type" to (m.str("type") ?: "TXT")
    )
}

private fun Backend.last(c: JsonObject) = c.arr("messages").objects().maxByOrNull { it.long("createdAt")!! }

/** The conversation as the viewing organisation sees it: its own unread count. */
private fun Backend.view(c: JsonObject, org: Long): JsonObject {
    val last = last(c)
    return jsonOf(
        "id" to c.str("id"), "title" to c.str("title"), "createdAt" to c.long("createdAt"), "partitions" to c.arr("partitions"),
        "lastMessageSnippet" to last?.let { snippet(it) }, "lastMessageTimestamp" to last?.long("createdAt"),
        "unreadCount" to unreadFor(c.str("id")!!, org), "lastMessageType" to last?.let { it.str("type") ?: "TXT" },
        "attachments" to last?.get("attachments"), "metadata" to c.obj("metadata")
    )
}

private fun snippet(m: JsonObject) = m.str("message") ?: m.arr("attachments").objects().firstOrNull()?.str("filename")

private fun Backend.update(c: JsonObject, org: Long): JsonObject {
    val last = last(c)
    return jsonOf("conversationId" to c.str("id"), "lastMessageSnippet" to last?.let { snippet(it) },
        "lastMessageTimestamp" to last?.long("createdAt"), "lastMessageType" to last?.let { it.str("type") ?: "TXT" },
        "unreadCount" to unreadFor(c.str("id")!!, org), "attachments" to last?.get("attachments"), "status" to c.str("status"))
}

/** Adds a message from this user and tells every participant, the sender included. */
internal fun Backend.post(c: JsonObject, sender: JsonObject, text: String?, type: String = "TXT", attachments: JsonArray? = null): JsonObject {
    val m = jsonOf("id" to newId("msg"), "senderUserId" to sender.long("id"), "message" to text, "createdAt" to now(),
        "type" to type, "attachments" to attachments)
    c.list("messages").add(m)
    orgsOf(c).forEach { org ->
        push(org, "new_message", message(c, m))
        push(org, "conversation_update", update(c, org))
    }
    return m
}

private fun Backend.markRead(c: JsonObject, reader: JsonObject, only: String? = null): JsonObject? {
    val readBy = jsonOf("orgId" to reader.long("orgId"), "timestamp" to now(), "userId" to reader.long("id"), "name" to fullName(reader))
    val read = c.arr("messages").objects().filter { (only == null || it.str("id") == only) && unread(it, reader.long("orgId")!!) }
    read.forEach { it.add("readBy", readBy) }
    return readBy.takeIf { read.isNotEmpty() }
}

// ---- sockets -----------------------------------------------------------------------------------

/** Sends an event to the open sockets of every user of this organisation. */
internal fun Backend.push(org: Long, eventType: String, payload: JsonObject) {
    val frame = gson.toJson(jsonOf("eventType" to eventType, "payload" to payload))
    sockets.filter { (_, userId) -> user(userId)?.long("orgId") == org }.keys.forEach { it.send(frame) }
}

internal fun Backend.chatRoutes() {
    // The socket signs in with the access token in its X-Authorization cookie.
    on("GET", "ws", auth = false) {
        val token = request.getHeader("Cookie")?.split(';')?.map { it.trim() }
            ?.firstOrNull { it.startsWith("X-Authorization=") }?.removePrefix("X-Authorization=")
        val userId = accessTokens[token] ?: return@on error(401, "Unauthorized")
        MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) { synchronized(backend) { sockets[webSocket] = userId } }
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                synchronized(backend) { sockets.remove(webSocket) }
                webSocket.close(1000, null)
            }
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { synchronized(backend) { sockets.remove(webSocket) } }
        })
    }

    fun Backend.Call.member(id: String): JsonObject {
        val c = conversation(id) ?: throw Backend.ApiError(404, "Conversation not found")
        if (myOrg !in orgsOf(c)) throw Backend.ApiError(403, "Not a participant")
        return c
    }

    for (prefix in listOf("carrier/v1/", "")) {
        on("GET", "${prefix}conversation") {
            val ids = query("ids")?.split(',')?.filter { it.isNotBlank() }
            json(conversations.objects()
                .filter { myOrg in orgsOf(it) && it.str("status") == "active" && (ids == null || it.str("id") in ids) }
                .map { view(it, myOrg) }.toJsonArray())
        }
        on("GET", "${prefix}conversation/{}") {
            val c = member(arg(0))
            val from = query("from")?.toIntOrNull() ?: 0
            val size = query("size")?.toIntOrNull() ?: 15
            val messages = c.arr("messages").objects().sortedByDescending { it.long("createdAt") }
            val ordered = if (query("order") == "asc") messages.reversed() else messages
            json(ordered.drop(from).take(size).map { message(c, it) }.toJsonArray())
        }
        on("PUT", "${prefix}conversation/{}/messages") {
            val c = member(arg(0))
            markRead(c, me)?.let { readBy ->
                orgsOf(c).filter { it != myOrg }.forEach { push(it, "read_all", jsonOf("conversationId" to c.str("id"), "readBy" to readBy)) }
            }
            push(myOrg, "conversation_update", update(c, myOrg))
            json(JsonObject())
        }
        on("PUT", "${prefix}conversation/{}/messages/{}") {
            val c = member(arg(0))
            markRead(c, me, only = arg(1))?.let { readBy ->
                orgsOf(c).filter { it != myOrg }.forEach {
                    push(it, "read_one", jsonOf("messageId" to arg(1), "conversationId" to c.str("id"), "readBy" to readBy))
                }
            }
            push(myOrg, "conversation_update", update(c, myOrg))
            json(JsonObject())
        }
        on("POST", "${prefix}conversation/{}/message") {
            val c = member(arg(0))
            if (c.str("status") != "active") return@on error(409, "The conversation is closed")
            val type = request.getHeader("Content-Type").orEmpty()
            if (type.startsWith("multipart/")) {
                val attachments = JsonArray()
                var kind = "DOC"
                MultipartReader(Buffer().write(request.body.readByteArray()), type.substringAfter("boundary=").trim('"')).use { reader ->
                    while (true) {
                        val part = reader.nextPart() ?: break
                        val disposition = part.headers["Content-Disposition"].orEmpty()
                        val filename = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: "file"
                        val contentType = part.headers["Content-Type"] ?: "application/octet-stream"
                        if (contentType.startsWith("image/")) kind = "IMG"
                        val id = newId("file")
                        files[id] = Backend.StoredFile(part.body.readByteArray(), filename, contentType)
                        attachments.add(jsonOf("filename" to filename, "id" to id))
                    }
                }
                if (attachments.size() == 0) return@on error(400, "No file")
                val m = post(c, me, null, kind, attachments)
                json(jsonOf("imageMessageId" to m.str("id")))
            } else {
                val text = json().asJsonObject.str("message")?.takeIf { it.isNotBlank() } ?: return@on error(400, "The message is empty")
                if (text.length > 500) return@on error(400, "Up to 500 characters")
                text(post(c, me, text).str("id")!!)
            }
        }
    }
}

/** Test hook: a participant of another organisation writes in the conversation. */
fun Backend.counterpartWrites(conversationId: String, userId: Long, text: String) = synchronized(this) {
    post(conversation(conversationId)!!, user(userId)!!, text)
}
