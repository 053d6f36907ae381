// Stand-in for the app's servers, which can't be had here: the REST API under ivia_url, the sign-up site
// under ivia_landing, the chat service and its WebSocket under chat_url and Google Places under
// maps_google_api_url, as one in-memory server on a loopback port. Its state starts from seed.json beside
// this folder; every answer is computed from that state and the request. The HTTP and WebSocket engine
// is OkHttp's MockWebServer, driven by the routes of this package.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.util.Base64
import java.util.UUID

class Backend(seed: File = File("stubs/server/seed.json")) : Dispatcher() {

    private val web = MockWebServer()
    internal val gson = GsonBuilder().serializeNulls().create()
    private val routes = mutableListOf<Route>()

    internal val data: JsonObject = JsonParser.parseString(seed.readText()).asJsonObject.also { resolveTimes(it) }
    internal val orgs get() = data.getAsJsonArray("orgs")
    internal val users get() = data.getAsJsonArray("users")
    internal val shipments get() = data.getAsJsonArray("shipments")
    internal val rfqs get() = data.getAsJsonArray("rfqs")
    internal val offers get() = data.getAsJsonArray("offers")
    internal val conversations get() = data.getAsJsonArray("conversations")
    internal val places get() = data.getAsJsonArray("places")

    internal class StoredFile(val bytes: ByteArray, val filename: String, val contentType: String)
    internal val files = data.getAsJsonArray("files").map { it.asJsonObject }.associate {
        it.str("id")!! to StoredFile(
            it.str("base64")?.let { b -> Base64.getDecoder().decode(b) } ?: it.str("text")!!.toByteArray(),
            it.str("filename")!!, it.str("contentType")!!
        )
    }.toMutableMap()

    /** Access and refresh tokens, each to the id of its user. */
    internal val accessTokens = mutableMapOf<String, Long>()
    internal val refreshTokens = mutableMapOf<String, Long>()

    /** Password reset requests and sign-ups waiting for activation, by the hash of their link. */
    internal val resets = mutableMapOf<String, Pending>()
    internal val signUps = mutableMapOf<String, JsonObject>()
    /** The driver app's sign-in codes by phone, and the temporary tokens that they give. */
    internal val smsCodes = mutableMapOf<String, String>()
    internal val tempTokens = mutableMapOf<String, String>()
    /** "METHOD path" of each request served, in order. */
    private val served = mutableListOf<String>()
    /** The chat's open sockets, each to the id of its user. */
    internal val sockets = mutableMapOf<okhttp3.WebSocket, Long>()

    init {
        // A seeded message read by a user carries that user's receipt, a minute after it was sent.
        conversations.objects().flatMap { it.arr("messages").objects() }.forEach { m ->
            m.long("readByUserId")?.let { user(it) }?.let { reader ->
                m.add("readBy", jsonOf("orgId" to reader.long("orgId"), "timestamp" to m.long("createdAt")!! + 60_000,
                    "userId" to reader.long("id"), "name" to fullName(reader)))
            }
        }
        authRoutes()
        shipmentRoutes()
        loadBoardRoutes()
        chatRoutes()
        fileRoutes()
        placeRoutes()
    }

    /** Starts on a free loopback port; the URL that every server setting of the app takes. */
    fun start(): String {
        web.dispatcher = this
        web.start(InetAddress.getLoopbackAddress(), 0)
        return url
    }

    val url: String get() = web.url("/").toString()

    fun stop() = web.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this) {
        val path = request.requestUrl!!.encodedPath.trimStart('/')
        served += "${request.method} $path"
        val call = routes.firstNotNullOfOrNull { route ->
            route.regex.matchEntire(path)?.takeIf { route.method == request.method }?.let { route to it.groupValues.drop(1) }
        } ?: return error(404, "No such resource: ${request.method} /$path")
        val (route, args) = call
        val user = bearer(request)
        if (route.auth && user == null) return error(401, "Unauthorized")
        try {
            route.handler(Call(this, request, args, user))
        } catch (e: ApiError) {
            error(e.code, e.message!!)
        }
    }

    // ---- routing -------------------------------------------------------------------------------

    private class Route(val method: String, val regex: Regex, val auth: Boolean, val handler: Call.() -> MockResponse)

    /** path is written with {} for each argument, e.g. "fs/file/{}". */
    internal fun on(method: String, path: String, auth: Boolean = true, handler: Call.() -> MockResponse) {
        val regex = Regex(path.trimStart('/').split("{}").joinToString("([^/]+)") { Regex.escape(it) })
        routes += Route(method, regex, auth, handler)
    }

    internal class ApiError(val code: Int, message: String) : RuntimeException(message)

    class Call(val backend: Backend, val request: RecordedRequest, val args: List<String>, val user: JsonObject?) {
        val body: String by lazy { request.body.readUtf8() }
        fun arg(i: Int) = args[i]
        fun longArg(i: Int) = args[i].toLongOrNull() ?: throw ApiError(404, "Not found")
        fun query(name: String): String? = request.requestUrl!!.queryParameter(name)
        fun json(): JsonElement = JsonParser.parseString(body)
        fun form(): Map<String, String> = body.split('&').filter { it.contains('=') }.associate {
            val (k, v) = it.split('=', limit = 2)
            java.net.URLDecoder.decode(k, "UTF-8") to java.net.URLDecoder.decode(v, "UTF-8")
        }
        val me: JsonObject get() = user!!
        val myOrg: Long get() = me.long("orgId")!!

        /** The {orgId} of the path must be the caller's own organisation. */
        fun ownOrg(i: Int): Long = longArg(i).also { if (it != myOrg) throw ApiError(403, "Not your organisation") }
    }

    // ---- auth ----------------------------------------------------------------------------------

    private fun bearer(request: RecordedRequest): JsonObject? {
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim() ?: return null
        return accessTokens[token]?.let { user(it) }
    }

    internal fun user(id: Long) = users.objects().firstOrNull { it.long("id") == id }
    internal fun org(id: Long) = orgs.objects().firstOrNull { it.long("id") == id }
    internal fun fullName(user: JsonObject) = "${user.str("firstName")} ${user.str("lastName")}"

    internal fun issueTokens(user: JsonObject): Pair<String, String> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = user.long("id")!!
        refreshTokens[refresh] = user.long("id")!!
        return access to refresh
    }

    /** Test hook: how many requests of this "METHOD path" were served. */
    fun timesServed(request: String): Int = synchronized(this) { served.count { it == request } }

    /** Test hook: every access token stops working, as when they expire; refresh tokens still do. */
    fun expireAccessTokens() = synchronized(this) { accessTokens.clear() }

    // ---- responses -----------------------------------------------------------------------------

    internal fun json(element: JsonElement, code: Int = 200): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(gson.toJson(element))

    internal fun text(value: String): MockResponse =
        MockResponse().setHeader("Content-Type", "text/plain; charset=utf-8").setBody(value)

    internal fun noContent(): MockResponse = MockResponse().setResponseCode(204)

    internal fun error(code: Int, message: String): MockResponse =
        json(JsonObject().apply { addProperty("message", message) }, code)

    internal fun now() = System.currentTimeMillis()

    internal fun newId(prefix: String) = "$prefix-${UUID.randomUUID().toString().take(8)}"

    /** Seed times such as "now+2h", "now-30m" or "now-3d" become epoch milliseconds. */
    private fun resolveTimes(element: JsonElement) {
        val time = Regex("now([+-])(\\d+)([mhd])")
        fun value(e: JsonElement): JsonElement {
            if (e.isJsonPrimitive && e.asJsonPrimitive.isString) {
                time.matchEntire(e.asString)?.let { m ->
                    val unit = mapOf("m" to 60_000L, "h" to 3_600_000L, "d" to 86_400_000L)[m.groupValues[3]]!!
                    val sign = if (m.groupValues[1] == "+") 1 else -1
                    return JsonPrimitive(System.currentTimeMillis() + sign * m.groupValues[2].toLong() * unit)
                }
            }
            resolveTimes(e)
            return e
        }
        when {
            element.isJsonObject -> element.asJsonObject.entrySet().toList().forEach { (k, v) -> element.asJsonObject.add(k, value(v)) }
            element.isJsonArray -> element.asJsonArray.let { a -> (0 until a.size()).forEach { a.set(it, value(a[it])) } }
        }
    }
}

// ---- JSON helpers ------------------------------------------------------------------------------

internal fun JsonArray.objects(): List<JsonObject> = map { it.asJsonObject }
internal fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
internal fun JsonObject.long(key: String): Long? = get(key)?.takeUnless { it.isJsonNull }?.asLong
internal fun JsonObject.bool(key: String): Boolean = get(key)?.takeUnless { it.isJsonNull }?.asBoolean ?: false
internal fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeUnless { it.isJsonNull }?.asJsonObject
/** The array under key, or an empty one that isn't added; list() adds it, for appending. */
internal fun JsonObject.arr(key: String): JsonArray = get(key)?.takeUnless { it.isJsonNull }?.asJsonArray ?: JsonArray()
internal fun JsonObject.list(key: String): JsonArray = arr(key).also { if (get(key)?.isJsonNull != false) add(key, it) }
internal fun jsonOf(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (k, v) ->
        add(k, when (v) {
            null -> JsonNull.INSTANCE
            is JsonElement -> v
            is String -> JsonPrimitive(v)
            is Number -> JsonPrimitive(v)
            is Boolean -> JsonPrimitive(v)
            is Collection<*> -> JsonArray().apply { v.forEach { e -> add(if (e is JsonElement) e else JsonPrimitive(e.toString())) } }
            else -> JsonPrimitive(v.toString())
        })
    }
}
internal fun Iterable<JsonElement>.toJsonArray() = JsonArray().also { a -> forEach { a.add(it) } }
