// Stand-in for the carrier API's shipments and company profile: one record per shipment, projected into
// the uncovered, active and archived lists, with assignment, unassignment, cancellation (all checked
// against the shipment's version), notes, rate confirmations, PODs, telemetry and the organisation.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

private val UNCOVERED = setOf("Uncovered", "Posted")
private val ACTIVE = setOf("Pending Assignment", "In Transit", "Arrived", "Loaded")

/** The fields of a shipment record that its details don't show. */
private val INTERNAL = setOf("orgId", "notes", "telemetry", "rc", "assignedType", "finalStatusDate")

private class Assignment(val shipmentId: Long, val phone: String, var polls: Int = 0, var state: String = "ACCEPTED")

internal fun Backend.shipmentRoutes() {
    val assignments = mutableMapOf<String, Assignment>()

    fun Backend.Call.shipment(orgArg: Int, idArg: Int): JsonObject {
        ownOrg(orgArg)
        val id = longArg(idArg)
        return shipments.objects().firstOrNull { it.long("id") == id && it.long("orgId") == myOrg }
            ?: throw Backend.ApiError(404, "Shipment $id not found")
    }

    fun Backend.Call.checkVersion(shipment: JsonObject) {
        if (query("version")?.toIntOrNull() != shipment.long("version")?.toInt())
            throw Backend.ApiError(409, "The shipment has changed meanwhile. Reload it and try again.")
    }

    fun bump(shipment: JsonObject) = shipment.addProperty("version", shipment.long("version")!! + 1)

    fun stops(s: JsonObject) = s.arr("details").objects().sortedBy { it.long("stopNum") }

    fun lastTelemetry(s: JsonObject): JsonObject = s.arr("telemetry").objects().maxByOrNull { it.long("occurredOn")!! }
        ?: stops(s).first().let { jsonOf("coordinate" to it.obj("address")!!.obj("coordinate"), "occurredOn" to now(), "telemMode" to "NONE") }

    fun details(s: JsonObject): JsonObject {
        val out = JsonObject()
        s.entrySet().filter { it.key !in INTERNAL }.forEach { (k, v) -> out.add(k, v.deepCopy()) }
        val trips = JsonArray()
        s.arr("trips").objects().forEach { trip ->
            trips.add(trip.deepCopy().apply { add("tripDetails", s.arr("details").deepCopy()); add("lastTelemetry", lastTelemetry(s)) })
        }
        out.add("trips", if (trips.size() == 0) null else trips)
        return out
    }

    fun teamNames(s: JsonObject) = (1..3).map { s.obj("team$it")?.str("name") }

    fun uncoveredItem(s: JsonObject): JsonObject {
        val first = stops(s).first()
        val last = stops(s).last()
        val pickups = stops(s).filter { it.str("pointType") == "P" }
        val products = pickups.flatMap { it.arr("products").objects() }
        val teams = teamNames(s)
        return jsonOf(
            "authName" to s.obj("authCompany")?.str("name"), "chatMsg" to 0, "customerCancel" to s.bool("customerCancel"),
            "customerName" to s.obj("customerCompany")?.str("name"), "deliveryCompanyName" to last.str("companyName"),
            "dimensionUnit" to s.str("dimensionUnit"), "driverCancel" to s.bool("driverCancel"),
            "firstPickupAddress" to first.obj("address"), "firstPickupTime" to first.long("scheduledTime"), "id" to s.long("id"),
            "lastDeliveryAddress" to last.obj("address"), "lastDeliveryTime" to last.long("scheduledTime"),
            "legs" to stops(s).size - 1, "orgId" to s.long("orgId"), "parentId" to s.long("parentId"),
            "pickupCompanyName" to first.str("companyName"), "refNum" to s.str("refNum"), "refNum2" to s.str("refNum1"),
            "refNum3" to s.str("refNum2"),
            "revenue" to s.arr("shipmentAccessorials").objects().filter { it.str("rateType") == "REVENUE" }.sumOf { it.get("rate").asDouble },
            "shipmentCategory" to s.str("shipmentCategory"), "status" to s.str("status")!!.uppercase(), "title" to s.str("title"),
            "team1" to teams[0], "team2" to teams[1], "team3" to teams[2], "totalMiles" to s.long("totalMiles"),
            "totalPieces" to products.sumOf { it.long("quantity") ?: 0 }, "totalWeight" to products.sumOf { it.long("totalWeight") ?: 0 },
            "vendorCancel" to s.bool("vendorCancel"), "weightUnit" to s.str("weightUnit"), "region" to s.str("region")
        )
    }

    fun activeItem(s: JsonObject): JsonObject {
        val stops = stops(s)
        // The stop that the truck heads for is the first one not yet reached: no status beyond in transit.
        val next = stops.firstOrNull { st -> st.arr("statuses").objects().all { it.str("status") == "IN_TRANSIT" } }
        val current = next ?: stops.last()
        val status = if (next != null) "IN_TRANSIT" else current.arr("statuses").objects().last().str("status")
        val trip = s.arr("trips").objects().firstOrNull()
        val teams = teamNames(s)
        return jsonOf(
            "assignedType" to (s.str("assignedType") ?: "CARRIER"), "authorizationCompany" to s.obj("authCompany")?.str("name"),
            "chatMsg" to 0, "customer" to s.obj("customerCompany")?.str("name"), "customerCancel" to s.bool("customerCancel"),
            "driverCancel" to s.bool("driverCancel"), "vendorCancel" to s.bool("vendorCancel"),
            "firstPickup" to jsonOf("address" to stops.first().obj("address"), "companyName" to stops.first().str("companyName")),
            "lastDelivery" to jsonOf("address" to stops.last().obj("address"), "companyName" to stops.last().str("companyName")),
            "freightMode" to (s.str("freightMode") ?: "GROUND"), "hasProblem" to stops.any { it.bool("problematic") },
            "id" to s.long("id"), "customerRef" to s.str("refNum"), "refNum2" to s.str("refNum1"), "refNum3" to s.str("refNum2"),
            "shipmentDate" to jsonOf("actual" to null, "addressUtcOffset" to (current.obj("address")!!.long("utcOffset") ?: 0), "scheduled" to current.long("scheduledTime")),
            "shipmentStatusInfo" to jsonOf("pointCount" to stops.size, "pointType" to current.str("pointType"), "status" to status, "stopNum" to current.long("stopNum")),
            "team1" to (teams[0] ?: ""), "team2" to (teams[1] ?: ""), "team3" to (teams[2] ?: ""),
            "tripTelemetry" to lastTelemetry(s),
            "unitCarrier" to jsonOf("carrierName" to s.str("carrierName"), "driverName" to trip?.str("driverName"),
                "driverPhone" to trip?.str("driverPhone"), "unitName" to trip?.str("unitName"), "vehicleType" to trip?.str("vehicleType"))
        )
    }

    fun archiveItem(s: JsonObject): JsonObject {
        val stops = stops(s)
        val trip = s.arr("trips").objects().firstOrNull()
        val teams = teamNames(s)
        return jsonOf(
            "id" to s.long("id"), "refNum" to s.str("refNum"), "refNum2" to s.str("refNum1"), "refNum3" to s.str("refNum2"),
            "authName" to s.obj("authCompany")?.str("name"), "carrier" to s.str("carrierName"), "createdDate" to null,
            "customerName" to s.obj("customerCompany")?.str("name"), "deliveryCompanyName" to stops.last().str("companyName"),
            "driverName" to trip?.str("driverName"), "driverPhone" to trip?.str("driverPhone"),
            "finalStatusDate" to s.long("finalStatusDate"), "firstPickupAddress" to stops.first().obj("address"),
            "lastDeliveryAddress" to stops.last().obj("address"), "pickupCompanyName" to stops.first().str("companyName"),
            "status" to s.str("status"), "team1" to teams[0], "team2" to teams[1], "team3" to teams[2], "title" to s.str("title"),
            "unitName" to trip?.str("unitName"), "legs" to stops.size - 1, "vehicleType" to trip?.str("vehicleType")
        )
    }

    fun Backend.Call.mine(statuses: Set<String>) = shipments.objects().filter { it.long("orgId") == myOrg && it.str("status") in statuses }

    on("GET", "carrier/v1/core/organization/{}/shipments/uncovered") {
        ownOrg(0); json(mine(UNCOVERED).map { uncoveredItem(it) }.toJsonArray())
    }
    on("GET", "carrier/v1/core/vendors/{}/shipments/active") {
        ownOrg(0); json(mine(ACTIVE).map { activeItem(it) }.toJsonArray())
    }
    on("GET", "carrier/v1/core/organization/{}/shipments/archived") {
        ownOrg(0)
        fun day(value: String?): Long? = value?.let { v ->
            runCatching { LocalDateTime.parse(v).toInstant(ZoneOffset.UTC).toEpochMilli() }.getOrNull()
                ?: runCatching { LocalDate.parse(v).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli() }.getOrNull()
                ?: runCatching { LocalDate.parse(v, DateTimeFormatter.ofPattern("MM/dd/yyyy")).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli() }.getOrNull()
        }
        val from = day(query("fromDate")) ?: Long.MIN_VALUE
        val to = day(query("toDate")) ?: Long.MAX_VALUE
        val wanted = (query("status") ?: "COMPLETED,CANCELLED").split(',').map { it.trim() }.toSet()
        json(shipments.objects()
            .filter { it.long("orgId") == myOrg && it.str("status")!!.uppercase().replace(' ', '_') in wanted }
            .filter { (it.long("finalStatusDate") ?: 0) in from until to }
            .map { archiveItem(it) }.toJsonArray())
    }
    on("GET", "carrier/v1/core/organization/{}/shipments/uncovered/{}") { json(details(shipment(0, 1))) }
    on("GET", "carrier/v1/core/organization/{}/shipments/{}/active") { json(details(shipment(0, 1))) }

    // Stops whose pickup time has passed can't be assigned until the customer moves them, nor can
    // a shipment without a commodity.
    on("GET", "carrier/v1/core/organization/{}/shipments/uncovered/{}/validation") {
        val s = shipment(0, 1)
        val late = stops(s).any { it.str("pointType") == "P" && it.long("scheduledTime")!! < now() }
        json(jsonOf("details" to if (late) listOf("Date and Time") else listOf<String>(), "general" to listOfNotNull("Commodity".takeIf { s.str("commodity") == null })))
    }

    on("GET", "carrier/v1/fleet/carriers/{}/connections/drivers/phone-for-assign") {
        val org = org(ownOrg(0))!!
        val phone = query("value")?.trimStart('+')
        text(if (org.arr("drivers").any { it.asString == phone }) "CONNECTED" else "NOT_CONNECTED")
    }
    on("POST", "carrier/v1/core/organization/{}/shipments/{}/assignment/driver") {
        val s = shipment(0, 1)
        if (s.str("status") !in UNCOVERED) return@on error(409, "Only an uncovered shipment can be assigned")
        val phone = json().asJsonObject.str("phone")?.trimStart('+') ?: return@on error(400, "No phone")
        newId("asg").also { assignments[it] = Assignment(s.long("id")!!, phone) }.let { text(it) }
    }
    // The driver's answer takes one poll; then the driver is assigned unless busy on another load.
    on("GET", "carrier/v1/core/organization/{}/events/{}/status") {
        ownOrg(0)
        val a = assignments[arg(1)] ?: return@on error(404, "No such assignment")
        if (a.state == "ACCEPTED" && a.polls++ >= 1) {
            val busy = shipments.objects().any { s ->
                s.str("status") in ACTIVE && s.arr("trips").objects().any { it.str("driverPhone") == a.phone }
            }
            a.state = if (busy) "CONFLICT" else "OK"
            if (!busy) assignDriver(shipments.objects().first { it.long("id") == a.shipmentId }, a.phone)
        }
        text(a.state)
    }
    on("PUT", "carrier/v1/core/organization/{}/shipments/{}/unassignment") {
        val s = shipment(0, 1)
        checkVersion(s)
        if (s.str("status") !in ACTIVE) return@on error(409, "The shipment is not assigned")
        s.arr("trips").objects().forEach { trip -> trip.str("conversationId")?.let { deactivate(it) } }
        s.add("trips", JsonArray())
        s.remove("assignedType")
        stops(s).forEach { it.add("statuses", null) }
        s.addProperty("status", "Uncovered")
        bump(s)
        noContent()
    }
    on("PUT", "carrier/v1/core/organization/{}/shipments/{}/cancellation") {
        val s = shipment(0, 1)
        checkVersion(s)
        if (s.str("status") !in UNCOVERED + ACTIVE) return@on error(409, "The shipment is already archived")
        val body = json().asJsonObject
        s.add("cancellationReason", jsonOf("comment" to body.str("comment"), "finalStatusDate" to now(),
            "lastKnownStatus" to s.str("status"), "reason" to body.str("reason")))
        listOfNotNull(s.str("conversationId"), s.str("brokerConversationId")).forEach { deactivate(it) }
        s.arr("trips").objects().forEach { trip -> trip.str("conversationId")?.let { deactivate(it) } }
        s.addProperty("vendorCancel", true)
        s.addProperty("status", "Cancelled")
        s.addProperty("finalStatusDate", now())
        bump(s)
        noContent()
    }

    on("GET", "carrier/v1/core/organization/{}/shipments/{}/notes") { json(shipment(0, 1).arr("notes")) }
    on("POST", "carrier/v1/core/organization/{}/shipments/{}/notes") {
        val s = shipment(0, 1)
        if (body.isBlank()) return@on error(400, "The note is empty")
        s.list("notes").add(jsonOf("createdDate" to now(), "firstName" to me.str("firstName"), "lastName" to me.str("lastName"), "note" to body))
        noContent()
    }
    on("PUT", "carrier/v1/core/vendors/{}/shipments/{}/status/release-unit") {
        stops(shipment(0, 1)).forEach { it.addProperty("problematic", false) }
        noContent()
    }
    on("GET", "carrier/v1/core/vendors/{}/shipments/{}/telemetry") {
        json(shipment(0, 1).arr("telemetry").objects().sortedBy { it.long("occurredOn") }.toJsonArray())
    }

    on("GET", "carrier/v1/core/vendors/{}/shipments/{}/rc") { json(shipment(0, 1).obj("rc")!!) }
    on("PUT", "carrier/v1/core/vendors/{}/shipments/{}/rc") {
        val s = shipment(0, 1)
        val manual = json().asJsonArray
        if (manual.size() > 10) return@on error(400, "Up to 10 files")
        manual.objects().forEach { if (files[it.str("docMetaId")] == null) return@on error(400, "Unknown file ${it.str("docMetaId")}") }
        s.obj("rc")!!.add("manualUploadedRC", manual.objects().mapIndexed { i, m ->
            jsonOf("docMetaId" to m.str("docMetaId"), "orderNum" to (m.long("orderNum") ?: i.toLong()), "id" to i + 1, "type" to "MANUAL")
        }.toJsonArray())
        noContent()
    }

    on("GET", "carrier/v1/core/vendors/{}/shipments/{}/documents/pod") {
        json(stops(shipment(0, 1)).filter { it.str("pointType") == "D" }
            .map { jsonOf("detailId" to it.long("id"), "documents" to it.arr("podDocuments")) }.toJsonArray())
    }
    on("POST", "carrier/v1/core/vendors/{}/shipments/{}/documents/pod") {
        val s = shipment(0, 1)
        for (item in json().asJsonArray.objects()) {
            val stop = stops(s).firstOrNull { it.long("id") == (item.long("detailId") ?: item.long("id")) }
                ?: return@on error(400, "Unknown stop")
            val docs = item.arr("documents").objects()
            if (docs.size > 10) return@on error(400, "Up to 10 documents a stop")
            if (docs.any { it.str("name").isNullOrBlank() }) return@on error(400, "Every document needs a name")
            stop.add("podDocuments", docs.mapIndexed { i, d -> jsonOf("docId" to d.str("docId"), "name" to d.str("name"), "id" to (d.long("id") ?: (i + 1L))) }.toJsonArray())
        }
        noContent()
    }

    on("GET", "carrier/v1/core/vendors/{}") {
        val org = org(ownOrg(0))!!
        // An organisation without an administrator user gets an empty adminInfo.
        val admin = users.objects().firstOrNull { it.long("orgId") == myOrg && it.bool("adminUser") }
        json(jsonOf(
            "isSystemAdminCreated" to false,
            "organization" to jsonOf(
                "active" to org.bool("active"), "address" to org.obj("address"),
                "adminInfo" to jsonOf("email" to admin?.str("email"), "firstName" to admin?.str("firstName"), "lastName" to admin?.str("lastName"),
                    "phone" to admin?.arr("phones")?.objects()?.firstOrNull()?.str("rawPhone")),
                "email" to org.str("email"), "id" to org.long("id"), "mcNum" to (org.str("mcNum") ?: ""), "name" to org.str("name"),
                "phone" to org.obj("phone"), "status" to org.str("status"), "subscriptionLevel" to org.str("subscriptionLevel"),
                "type" to org.str("type"), "usDot" to (org.str("usDot") ?: ""), "region" to org.str("region")),
            "user" to jsonOf(
                "active" to me.bool("active"), "adminUser" to me.bool("adminUser"), "email" to me.str("email"),
                "firstName" to me.str("firstName"), "lastName" to me.str("lastName"), "permissions" to me.arr("permissions"),
                "phones" to me.arr("phones"), "position" to me.str("position"), "roleName" to me.str("roleName"),
                "teams" to org.arr("teams"), "userId" to me.long("id"))
        ))
    }
    on("PUT", "carrier/v1/core/vendors/{}") {
        val org = org(ownOrg(0))!!
        val body = json().asJsonObject
        body.obj("organization")?.let { o ->
            listOf("name", "email", "mcNum", "usDot", "address").forEach { k -> o.get(k)?.let { org.add(k, it) } }
            o.get("phone")?.takeUnless { it.isJsonNull }?.asJsonObject?.let { p ->
                org.add("phone", jsonOf("rawPhone" to (p.str("rawPhone") ?: p.str("number")), "isMain" to true))
            }
        }
        body.obj("user")?.let { u ->
            listOf("firstName", "lastName").forEach { k -> u.str(k)?.let { me.addProperty(k, it) } }
            u.get("phones")?.takeUnless { it.isJsonNull }?.asJsonArray?.let { phones ->
                me.add("phones", phones.objects().map { p -> jsonOf("rawPhone" to (p.str("rawPhone") ?: p.str("number")), "isMain" to (p.bool("isMain") || p.bool("isPrimary"))) }.toJsonArray())
            }
        }
        noContent()
    }
    on("GET", "carrier/v1/core/carrier/{}/settings/app/push") { json(org(ownOrg(0))!!.arr("blockedPush")) }
    on("POST", "carrier/v1/core/carrier/{}/settings/app/push") {
        val allowed = setOf("RFQ_POST", "RFQ_UNPOST", "QUOTE_AWARD", "CHAT_NEW_MESSAGE")
        val types = json().asJsonArray.map { it.asString }
        if (!allowed.containsAll(types)) return@on error(400, "Unknown notification type")
        org(ownOrg(0))!!.add("blockedPush", types.distinct().map { com.google.gson.JsonPrimitive(it) }.toJsonArray())
        noContent()
    }
    on("GET", "carrier/v1/core/organization/{}/teams") { json(org(ownOrg(0))!!.arr("teams")) }
}

/** The driver with this phone takes the shipment: it becomes active, with a trip and a driver chat. */
private fun Backend.assignDriver(s: JsonObject, phone: String) {
    val driver = users.objects().firstOrNull { u -> u.arr("phones").objects().any { it.str("rawPhone")?.trimStart('+') == phone } }
    val first = s.arr("details").objects().minByOrNull { it.long("stopNum")!! }!!
    val last = s.arr("details").objects().maxByOrNull { it.long("stopNum")!! }!!
    val conversation = openConversation(
        title = s.str("refNum") ?: s.long("id").toString(),
        orgs = listOfNotNull(s.long("orgId"), driver?.long("orgId")),
        partitions = listOfNotNull(org(s.long("orgId")!!)?.let { jsonOf("id" to it.long("id"), "name" to it.str("name"), "partitionType" to "ORGANIZATION") },
            driver?.let { jsonOf("id" to it.long("id"), "name" to fullName(it), "partitionType" to "USER") }),
        metadata = jsonOf("type" to "SHIPMENT_DRIVER", "data" to jsonOf("iviaRef" to s.long("id"), "phoneNumber" to phone,
            "from" to first.obj("address")!!.str("city"), "to" to last.obj("address")!!.str("city")))
    )
    s.add("trips", listOf(jsonOf(
        "id" to s.long("id"), "legNum" to 1, "legType" to "LINEHAUL", "aircraftInPosition" to false,
        "conversationId" to conversation.str("id"), "dockHigh" to s.bool("dockHigh"), "liftGate" to s.bool("liftGate"),
        "driverName" to driver?.let { fullName(it) }, "driverPhone" to phone, "unitName" to null, "vehicleType" to null,
        "tripDetails" to JsonArray()
    )).toJsonArray())
    // The trip starts towards the first stop.
    first.add("statuses", listOf(jsonOf("id" to 1, "status" to "IN_TRANSIT", "actualDate" to now())).toJsonArray())
    s.addProperty("assignedType", "PHONE_NUMBER")
    s.addProperty("status", "Pending Assignment")
    s.addProperty("version", s.long("version")!! + 1)
}
