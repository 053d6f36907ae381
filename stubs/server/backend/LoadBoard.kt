// Stand-in for the carrier API's load board: requests for quotes with their expiry, and each carrier's
// offer on them (open, quoted, declined, won or lost), which the unquoted, quoted and history lists show.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

internal fun Backend.loadBoardRoutes() {

    fun rfq(id: Long) = rfqs.objects().firstOrNull { it.long("id") == id } ?: throw Backend.ApiError(404, "Load offer $id not found")

    fun Backend.Call.offer(rfq: JsonObject): JsonObject? =
        offers.objects().firstOrNull { it.long("rfqId") == rfq.long("id") && it.long("orgId") == myOrg }

    fun Backend.Call.visible(rfq: JsonObject) = rfq.arr("targets").any { it.asLong == myOrg }

    fun expired(rfq: JsonObject) = rfq.long("expiresAt")!! <= now() || offers.objects().any { it.long("rfqId") == rfq.long("id") && it.str("state") == "won" }

    fun seconds(rfq: JsonObject) = maxOf(0, (rfq.long("expiresAt")!! - now()) / 1000)

    fun result(offer: JsonObject?) = when (offer?.str("state")) {
        "won" -> "WON"; "lost" -> "LOST"; "declined" -> "DECLINED"; else -> null
    }

    fun Backend.Call.item(rfq: JsonObject): JsonObject {
        val stops = rfq.arr("waypoints").objects().sortedBy { it.long("stopNum") }
        val offer = offer(rfq)
        val shipment = offer?.long("shipmentId")?.let { id -> shipments.objects().firstOrNull { it.long("id") == id } }
        return jsonOf(
            "conversationId" to offer?.str("conversationId"),
            "unreadMessageCount" to offer?.str("conversationId")?.let { unreadFor(it, myOrg) },
            "expirationSeconds" to seconds(rfq), "firstPickup" to stops.first().obj("address"),
            "firstPickupTime" to stops.first().long("scheduledTime"), "id" to rfq.long("id"),
            "lastDelivery" to stops.last().obj("address"), "lastDeliveryTime" to stops.last().long("scheduledTime"),
            "loadedMiles" to rfq.long("loadedMiles"), "orgName" to rfq.str("orgName"), "stopsCount" to stops.size,
            "vehicleTypes" to rfq.arr("vehicleTypes"), "rate" to offer?.obj("quote")?.long("rate"), "orgId" to rfq.long("orgId"),
            "customerName" to rfq.str("orgName"), "occurredOn" to offer?.long("occurredOn"),
            "responseType" to offer?.let { if (it.str("state") == "declined") "DECLINE" else "QUOTE" },
            "rfqResultStatus" to result(offer), "shipmentId" to offer?.long("shipmentId"),
            "shipmentStatus" to shipment?.str("status")?.uppercase()?.replace(' ', '_')
        )
    }

    fun Backend.Call.details(rfq: JsonObject): JsonObject {
        val offer = offer(rfq)
        val quote = offer?.obj("quote")
        val shipment = offer?.long("shipmentId")?.let { id -> shipments.objects().firstOrNull { it.long("id") == id } }
        val out = JsonObject()
        rfq.entrySet().filter { it.key !in setOf("targets", "expiresAt") }.forEach { (k, v) -> out.add(k, v.deepCopy()) }
        val left = seconds(rfq)
        out.add("allianceRfqDetails", jsonOf("allianceGroups" to null, "expirationSeconds" to left, "expired" to expired(rfq),
            "expiresAt" to rfq.long("expiresAt"), "id" to rfq.long("id"), "remainExpirationSeconds" to left))
        out.addProperty("eligibleForSubmittingQuote", offer == null && !expired(rfq))
        out.add("postTo", JsonArray().apply { add(org(myOrg)!!.str("name")) })
        out.addProperty("respondTo", "CARRIER")
        out.addProperty("spanId", "span-${rfq.long("id")}")
        out.addProperty("rfqCreatedBy", rfq.str("orgName"))
        out.addProperty("stopsCount", rfq.arr("waypoints").size())
        out.add("quoteResponse", quote?.let {
            jsonOf("comments" to it.str("comments"), "conversationId" to offer.str("conversationId"), "createdBy" to it.long("createdBy"),
                "dimensions" to it.obj("dimensions"), "dockHigh" to it.get("dockHigh"), "id" to rfq.long("id"), "liftGate" to it.get("liftGate"),
                "eta" to DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(Instant.ofEpochMilli(it.long("eta") ?: now()).atOffset(ZoneOffset.UTC)),
                "milesOut" to it.long("milesOut"), "occurredOn" to offer.long("occurredOn"), "orgId" to myOrg, "postedBy" to it.str("postedBy"),
                "rate" to it.long("rate"), "responseType" to "QUOTE", "rfqId" to rfq.long("id"),
                "timeToPickupMins" to it.long("timeToPickupMins"), "vehicleType" to it.str("vehicleType"))
        })
        out.addProperty("rfqResultStatus", result(offer))
        out.addProperty("respCreatedBy", quote?.str("postedBy"))
        out.add("shipmentId", offer?.get("shipmentId"))
        out.addProperty("shipmentStatus", shipment?.str("status"))
        return out
    }

    fun Backend.Call.list(filter: (JsonObject, JsonObject?) -> Boolean) =
        json(rfqs.objects().filter { visible(it) && filter(it, offer(it)) }.map { item(it) }.toJsonArray())

    on("GET", "carrier/v1/quotes/load-board/unquoted") { list { rfq, offer -> offer == null && !expired(rfq) } }
    on("GET", "carrier/v1/quotes/load-board/quoted") { list { _, offer -> offer?.str("state") == "quoted" } }
    on("GET", "carrier/v1/quotes/load-board/my-quote-history") { list { _, offer -> result(offer) != null } }

    on("GET", "carrier/v1/quote/load-board/{}") {
        val rfq = rfq(longArg(0))
        when {
            !visible(rfq) -> error(404, "Load offer not found")
            offer(rfq)?.str("state") == "declined" -> error(410, "You have declined this load offer")
            rfq.long("expiresAt")!! <= now() -> error(410, "The load offer has expired")
            else -> json(details(rfq))
        }
    }
    on("GET", "carrier/v1/quote/load-board/quoted/{}") {
        val rfq = rfq(longArg(0))
        if (offer(rfq)?.str("state") !in setOf("quoted", "won", "lost")) error(404, "No quote on this load offer") else json(details(rfq))
    }
    on("GET", "carrier/v1/quote/load-board/my-quote-history/{}") {
        val rfq = rfq(longArg(0))
        if (result(offer(rfq)) == null) error(404, "This load offer is not in your history") else json(details(rfq))
    }

    on("POST", "carrier/v1/quote/rfq/{}/quote") {
        val rfq = rfq(longArg(0))
        if (!visible(rfq) || offer(rfq) != null || expired(rfq)) return@on error(409, "This load offer can't be quoted any more")
        val body = json().asJsonObject
        val quote = jsonOf(
            "rate" to body.get("rate").asDouble.toLong(), "milesOut" to body.long("milesOut"), "timeToPickupMins" to body.long("timeToPickupMins"),
            "eta" to body.long("eta"), "vehicleType" to body.str("vehicleType"), "dockHigh" to (body.str("dockHigh") == "Y"),
            "liftGate" to (body.str("liftGate") == "Y"), "comments" to body.str("comments"), "dimensions" to body.obj("dimensions"),
            "createdBy" to me.long("id"), "postedBy" to fullName(me)
        )
        offers.add(jsonOf("rfqId" to rfq.long("id"), "orgId" to myOrg, "state" to "quoted", "occurredOn" to now(), "quote" to quote))
        json(JsonObject())
    }
    on("POST", "carrier/v1/quote/rfq/{}/decline") {
        val rfq = rfq(longArg(0))
        if (!visible(rfq) || offer(rfq) != null) return@on error(409, "This load offer can't be declined any more")
        offers.add(jsonOf("rfqId" to rfq.long("id"), "orgId" to myOrg, "state" to "declined", "occurredOn" to now()))
        json(JsonObject())
    }
    // One chat with the customer per load offer and carrier.
    on("POST", "carrier/v1/quote/chat") {
        val rfq = rfq(query("rfqId")?.toLongOrNull() ?: return@on error(400, "No rfqId"))
        if (!visible(rfq) || expired(rfq)) return@on error(410, "The load offer has expired")
        val offer = offer(rfq) ?: jsonOf("rfqId" to rfq.long("id"), "orgId" to myOrg, "state" to "open").also { offers.add(it) }
        val id = offer.str("conversationId") ?: run {
            val stops = rfq.arr("waypoints").objects().sortedBy { it.long("stopNum") }
            openConversation(
                title = rfq.str("customerRefNum") ?: rfq.long("id").toString(),
                orgs = listOf(myOrg, rfq.long("orgId")!!),
                partitions = listOf(myOrg, rfq.long("orgId")!!).mapNotNull { org(it) }
                    .map { jsonOf("id" to it.long("id"), "name" to it.str("name"), "partitionType" to "ORGANIZATION") },
                metadata = jsonOf("type" to "QUOTE", "data" to jsonOf("quoteId" to rfq.long("id"), "customerRef" to rfq.long("id"),
                    "from" to stops.first().obj("address")!!.str("city"), "to" to stops.last().obj("address")!!.str("city"),
                    "customerName" to rfq.str("orgName")))
            ).str("id")!!.also { offer.addProperty("conversationId", it) }
        }
        json(com.google.gson.JsonPrimitive(id))
    }
}

/**
 * Test hook: the customer awards the load to this carrier's quote; the other quotes lose, and the load
 * becomes an uncovered shipment of the carrier.
 */
fun Backend.award(rfqId: Long, orgId: Long): Long = synchronized(this) {
    val rfq = rfqs.objects().first { it.long("id") == rfqId }
    val offer = offers.objects().first { it.long("rfqId") == rfqId && it.long("orgId") == orgId && it.str("state") == "quoted" }
    offers.objects().filter { it.long("rfqId") == rfqId && it.str("state") == "quoted" && it != offer }.forEach { it.addProperty("state", "lost") }
    val shipmentId = (shipments.objects().mapNotNull { it.long("id") }.maxOrNull() ?: 30000) + 1
    val customer = org(rfq.long("orgId")!!)
    shipments.add(jsonOf(
        "id" to shipmentId, "orgId" to orgId, "status" to "Uncovered", "version" to 1, "shipmentCategory" to "QUOTE",
        "title" to rfq.str("commodity"), "refNum" to rfq.str("customerRefNum"), "isLastChild" to false,
        "authCompany" to jsonOf("name" to org(orgId)?.str("name")), "customerCompany" to jsonOf("name" to customer?.str("name")),
        "createdBy" to (customer?.str("name") ?: ""), "carrierName" to org(orgId)?.str("name"), "commodity" to rfq.str("commodity"),
        "dimensionUnit" to rfq.str("dimensionUnit"), "weightUnit" to rfq.str("weightUnit"), "freightMode" to rfq.str("freightMode"),
        "dockHigh" to rfq.bool("dockHigh"), "liftGate" to rfq.bool("liftGate"), "hazardous" to rfq.bool("hazardous"),
        "totalMiles" to rfq.long("loadedMiles"), "region" to customer?.str("region"),
        "customerCancel" to false, "driverCancel" to false, "vendorCancel" to false, "conversationId" to offer.str("conversationId"),
        "documents" to listOf<Any>(), "manualUploadedRC" to listOf<Any>(), "routes" to listOf<Any>(),
        "shipmentAccessorials" to listOf(jsonOf("accessorial" to "LHF", "id" to 1, "rate" to offer.obj("quote")!!.long("rate"), "rateType" to "REVENUE")),
        "details" to rfq.arr("waypoints").deepCopy(), "notes" to listOf<Any>(), "telemetry" to listOf<Any>(),
        "rc" to jsonOf("autoGeneratedRC" to listOf<Any>(), "iviaRCDocMetaId" to null, "manualUploadedRC" to listOf<Any>())
    ))
    offer.addProperty("state", "won")
    offer.addProperty("shipmentId", shipmentId)
    offer.addProperty("occurredOn", now())
    shipmentId
}
