// Stand-in for the file store (uploads, downloads and thumbnails) and for Google Places' autocomplete and
// details calls, over the small gazetteer of seed.json.
package backend

import com.google.gson.JsonObject
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

internal fun Backend.fileRoutes() {
    fun Backend.Call.upload(): MockResponse {
        val type = request.getHeader("Content-Type").orEmpty()
        if (!type.startsWith("multipart/")) return error(400, "Expected a multipart upload")
        MultipartReader(Buffer().write(request.body.readByteArray()), type.substringAfter("boundary=").trim('"')).use { reader ->
            val part = reader.nextPart() ?: return error(400, "No file")
            val filename = Regex("filename=\"([^\"]*)\"").find(part.headers["Content-Disposition"].orEmpty())?.groupValues?.get(1) ?: "file"
            val id = newId("file")
            // A part sent as form data alone takes its type from the file's name, as photos are.
            val contentType = part.headers["Content-Type"]?.takeUnless { it.startsWith("multipart/") }
                ?: java.net.URLConnection.guessContentTypeFromName(filename) ?: "application/octet-stream"
            files[id] = Backend.StoredFile(part.body.readByteArray(), filename, contentType)
            return text(id)
        }
    }

    fun serve(id: String, thumbnail: Boolean): MockResponse {
        val file = files[id] ?: return error(404, "File not found")
        // A document has no picture of its own: its thumbnail is a plain grey square.
        val greySquare = thumbnail && !file.contentType.startsWith("image/")
        return MockResponse().setHeader("Content-Type", if (greySquare) "image/png" else file.contentType)
            .setHeader("Content-Disposition", "attachment; filename=\"${file.filename}\"")
            .setBody(Buffer().write(if (greySquare) GREY_SQUARE else file.bytes))
    }

    on("POST", "fs/temp") { upload() }
    on("POST", "core/drivers/v1/shipments/pod") { upload() }
    on("GET", "fs/file/{}") { serve(arg(0), thumbnail = false) }
    on("GET", "fs/thumbnail/{}") { serve(arg(0), thumbnail = true) }
}

internal fun Backend.placeRoutes() {
    fun place(p: JsonObject) = jsonOf(
        "formatted_address" to p.str("description"),
        "geometry" to jsonOf(
            "location" to jsonOf("lat" to p.get("lat"), "lng" to p.get("lng")),
            "viewport" to jsonOf(
                "northeast" to jsonOf("lat" to p.get("lat").asDouble + 0.2, "lng" to p.get("lng").asDouble + 0.2),
                "southwest" to jsonOf("lat" to p.get("lat").asDouble - 0.2, "lng" to p.get("lng").asDouble - 0.2)
            )
        )
    )
    // Only the input parameter is read here, and no key is checked. Google's autocomplete also
    // needs a key and answers REQUEST_DENIED without a valid one.
    on("GET", "place/autocomplete/json", auth = false) {
        val input = query("input").orEmpty().trim()
        val found = places.objects().filter { input.isNotEmpty() && it.str("description")!!.contains(input, ignoreCase = true) }
        json(jsonOf("predictions" to found.map { jsonOf("description" to it.str("description"), "place_id" to it.str("place_id")) }.toJsonArray(),
            "status" to if (found.isEmpty()) "ZERO_RESULTS" else "OK"))
    }
    on("GET", "place/details/json", auth = false) {
        // An unknown place_id gives HTTP 404 here. Google's Place Details answers such a request
        // with HTTP 200 and reports the failure only in its status field.
        val p = places.objects().firstOrNull { it.str("place_id") == query("place_id") }
            ?: return@on json(jsonOf("status" to "NOT_FOUND"), 404)
        json(jsonOf("result" to place(p), "status" to "OK"))
    }
}

/** A 1x1 grey PNG. */
private val GREY_SQUARE: ByteArray = java.util.Base64.getDecoder()
    .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGOYBwAAoACfz3DXOgAAAABJRU5ErkJggg==")
