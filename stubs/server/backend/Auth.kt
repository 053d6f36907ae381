// Stand-in for the sign-in server (OAuth tokens, password reset, the phone calls of the driver app) and
// for the sign-up site: accounts are those of seed.json and those that sign-up activates.
package backend

import com.google.gson.JsonObject
import java.util.UUID
import kotlin.random.Random

internal class Pending(val userId: Long, val expiresAt: Long)

internal fun Backend.authRoutes() {
    fun byLogin(login: String?) = users.objects().firstOrNull { it.str("email").equals(login?.trim(), ignoreCase = true) }
    fun byPhone(phone: String?) = users.objects().firstOrNull { u ->
        u.arr("phones").objects().any { it.str("rawPhone")?.trimStart('+') == phone?.trimStart('+') }
    }

    fun tokenAnswer(user: JsonObject): JsonObject {
        val (access, refresh) = issueTokens(user)
        val org = org(user.long("orgId")!!)!!
        // expires_in is always 3600, but access tokens here never lapse on their own: they last
        // until logout or expireAccessTokens removes them. Under OAuth 2.0, expires_in gives the
        // token's lifetime in seconds.
        return jsonOf(
            "access_token" to access, "refresh_token" to refresh, "token_type" to "bearer", "expires_in" to 3600,
            "userId" to user.long("id"), "orgId" to org.long("id"), "orgName" to org.str("name"),
            "firstName" to user.str("firstName"), "lastName" to user.str("lastName"),
            "subscriptionLevel" to org.str("subscriptionLevel"), "permissions" to user.arr("permissions"),
            "region" to org.str("region")
        )
    }

    // Any client credentials pass; the grant decides.
    on("POST", "auth/oauth/token", auth = false) {
        val form = form()
        when (form["grant_type"]) {
            "password" -> {
                val user = byLogin(form["username"])
                val code = smsCodes[form["username"]]
                when {
                    user != null && user.str("password") == form["password"] -> backend.json(tokenAnswer(user))
                    code != null && code == form["password"] -> {
                        val token = UUID.randomUUID().toString()
                        tempTokens[token] = form["username"]!!
                        backend.json(jsonOf("access_token" to token, "token_type" to "bearer"))
                    }
                    else -> backend.error(400, "Bad credentials")
                }
            }
            "refresh_token" -> {
                val userId = refreshTokens.remove(form["refresh_token"]) ?: return@on backend.error(401, "Invalid refresh token")
                backend.json(tokenAnswer(user(userId)!!))
            }
            else -> backend.error(400, "Unsupported grant type")
        }
    }

    on("POST", "gateway/logout") {
        val id = me.long("id")!!
        accessTokens.values.removeAll { it == id }
        refreshTokens.values.removeAll { it == id }
        text(id.toString())
    }

    on("POST", "auth/forgot", auth = false) {
        // The body holds the login as its only value.
        val login = json().asJsonObject.entrySet().firstOrNull()?.value?.asString
        byLogin(login)?.let { resets[UUID.randomUUID().toString()] = Pending(it.long("id")!!, now() + 3_600_000) }
        noContent()
    }

    on("GET", "auth/validate-change-request/{}", auth = false) {
        val valid = resets[arg(0)]?.let { it.expiresAt > now() } ?: false
        json(jsonOf("isValid" to valid, "valid" to valid))
    }

    on("PUT", "auth/change-password", auth = false) {
        val body = json().asJsonObject
        val hash = body.entrySet().map { it.value.asString }.firstOrNull { resets[it]?.let { p -> p.expiresAt > now() } == true }
            ?: return@on error(400, "The link has expired")
        val password = body.str("password")
        if (password.isNullOrBlank() || password != body.str("repeatPassword")) return@on error(400, "The passwords don't match")
        user(resets.remove(hash)!!.userId)!!.addProperty("password", password)
        noContent()
    }

    // The driver app's phone sign-in: a code per phone, then a temporary token to set a password.
    on("GET", "auth/authenticate/{}", auth = false) {
        val phone = arg(0).trimStart('+')
        if (byPhone(phone) == null) return@on error(404, "Unknown phone number")
        text(String.format("%04d", Random.nextInt(10_000)).also { smsCodes[phone] = it })
    }

    on("GET", "core/phone", auth = false) {
        if (byPhone(query("value")) != null) json(JsonObject()) else error(404, "Unknown phone number")
    }

    on("POST", "core/drivers", auth = false) {
        val phone = tempTokens[request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()]
            ?: return@on error(401, "Unauthorized")
        val body = json().asJsonObject
        if (body.str("password1").isNullOrBlank() || body.str("password1") != body.str("password2")) return@on error(400, "The passwords don't match")
        val user = byPhone(body.str("phoneNumber") ?: phone) ?: return@on error(404, "Unknown phone number")
        user.addProperty("password", body.str("password1"))
        json(JsonObject())
    }

    on("POST", "carrier/v1/api/signup", auth = false) {
        val user = json().asJsonObject.obj("user") ?: return@on error(400, "No user")
        val email = user.str("email")
        if (email.isNullOrBlank() || user.str("password").isNullOrBlank()) return@on error(400, "E-mail and password are required")
        if (byLogin(email) != null || signUps.values.any { it.str("email").equals(email, ignoreCase = true) })
            return@on error(409, "This e-mail is already registered")
        signUps[UUID.randomUUID().toString()] = user
        json(JsonObject())
    }

    on("POST", "carrier/v1/api/signup/{}", auth = false) {
        val pending = signUps.remove(arg(0)) ?: return@on error(404, "The activation link has expired")
        val orgId = (orgs.objects().mapNotNull { it.long("id") }.maxOrNull() ?: 0) + 1
        val userId = (users.objects().mapNotNull { it.long("id") }.maxOrNull() ?: 0) + 1
        orgs.add(jsonOf(
            "id" to orgId, "name" to pending.str("companyName"), "type" to "CRR", "region" to (pending.str("region") ?: "NA"),
            "usDot" to pending.str("usDot"), "mcNum" to "", "email" to pending.str("email"), "status" to "ACTIVE", "active" to true,
            "subscriptionLevel" to "BASIC", "teams" to listOf<Any>(), "blockedPush" to listOf<Any>(), "drivers" to listOf<Any>()
        ))
        users.add(jsonOf(
            "id" to userId, "orgId" to orgId, "email" to pending.str("email"), "password" to pending.str("password"),
            "firstName" to pending.str("firstName"), "lastName" to pending.str("lastName"), "phones" to listOf<Any>(),
            "adminUser" to true, "active" to true,
            "permissions" to listOf("FIND_LOADS", "SHIPMENTS_MANAGEMENT", "CONNECTIONS_WITH_DRIVERS", "VIEW_COMPANY_PROFILE", "VIEW_EDIT_COMPANY_PROFILE")
        ))
        json(JsonObject())
    }
}

/** Test hook: the hash that the password reset e-mail of this login would carry. */
fun Backend.resetHashFor(login: String): String? = synchronized(this) {
    val id = users.objects().firstOrNull { it.str("email").equals(login, ignoreCase = true) }?.long("id")
    resets.entries.lastOrNull { it.value.userId == id }?.key
}

/** Test hook: the hash that the activation e-mail of this sign-up would carry. */
fun Backend.activationHashFor(email: String): String? = synchronized(this) {
    signUps.entries.firstOrNull { it.value.str("email").equals(email, ignoreCase = true) }?.key
}
