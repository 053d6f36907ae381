/*
 * Calls the app's repositories directly inside runBlocking against the backend served by
 * BackendRule, with no screens, to check server-side account rules. These cover password checks,
 * the refresh of an expired access token, one-time reset links, sign-up activation, whole
 * replacement of blocked push types, and place lookup. A failed call is checked through
 * httpCode(), and a successful one is unwrapped with getOrThrow(). Some tests call server.signIn()
 * first, because the endpoints they use need a session.
 */
package com.raltalor.carrier.server

import backend.activationHashFor
import backend.resetHashFor
import com.raltalor.carrier.domain.model.signup.SignUpModel
import com.raltalor.carrier.domain.repositories.CoreRepository
import com.raltalor.carrier.domain.repositories.PlaceRepository
import com.raltalor.carrier.domain.repositories.SignUpRepository
import com.raltalor.carrier.support.BackendRule
import com.raltalor.carrier.support.BackendRule.Companion.CARRIER_ORG
import com.raltalor.carrier.support.BackendRule.Companion.DISPATCHER
import com.raltalor.carrier.support.httpCode
import com.raltalor.common.domain.AuthRepository
import com.raltalor.common.domain.model.authorization.ResetPasswordModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gildor.coroutines.retrofit.getOrThrow

@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {
    @get:Rule
    val server = BackendRule()
    /**
     * Getters, so each use resolves the repository from the rule's current Koin.
     */
    private val auth get() = server.koin<AuthRepository>()
    private val core get() = server.koin<CoreRepository>()

    @Test
    fun onlyTheRightPasswordSignsIn() = runBlocking {
        assertEquals(400, auth.authorization(DISPATCHER, "wrong").httpCode())
        val token = auth.authorization(DISPATCHER, BackendRule.PASSWORD).getOrThrow()
        assertEquals(CARRIER_ORG, token.orgId)
        // A successful login stores its access token as the app's JWT.
        assertEquals(token.accessToken, server.properties.jwtToken)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedOnce() = runBlocking {
        server.signIn()
        // Makes the backend reject the current access tokens, which forces the next call to
        // refresh them.
        server.backend.expireAccessTokens()
        // The interceptor trades the refresh token for new tokens and repeats the call.
        assertEquals(listOf("Midwest", "Reefer desk"), core.teams(CARRIER_ORG).getOrThrow().map { it.name })
        // The refreshed access token is stored in place of the rejected one.
        assertTrue(server.properties.jwtToken != null)

        // When the refresh token is no longer accepted either, the session ends.
        server.backend.expireAccessTokens()
        // Replaces the refresh token with one the backend does not accept, so the refresh itself
        // fails.
        server.properties.refreshToken = "revoked"
        var loggedOut = false
        // observeForever is used because no lifecycle owner exists outside an activity.
        server.properties.logoutEvent.observeForever { loggedOut = true }
        // The caller receives the 401 after the failed refresh.
        assertEquals(401, core.teams(CARRIER_ORG).httpCode())
        // Logout is signalled asynchronously, so the flag is polled.
        com.raltalor.carrier.support.waitUntil { loggedOut }
        // Ending the session clears the stored JWT.
        assertNull(server.properties.jwtToken)
    }

    @Test
    fun aResetLinkSetsANewPasswordOnce() = runBlocking {
        auth.forgotPassword(DISPATCHER).getOrThrow()
        val hash = server.backend.resetHashFor(DISPATCHER)!!
        // The hash is valid before it is used.
        assertTrue(auth.checkForgotPasswordHash(hash).getOrThrow().isValid)

        // A confirmation that does not match is refused with 400, and the hash stays usable for
        // the next call.
        assertEquals(400, auth.resetPassword(ResetPasswordModel("New#Pass1", "Other#Pass", hash)).httpCode())
        auth.resetPassword(ResetPasswordModel("New#Pass1", "New#Pass1", hash)).getOrThrow()
        // Once a reset has succeeded, the same hash reports invalid.
        assertFalse(auth.checkForgotPasswordHash(hash).getOrThrow().isValid)
        assertEquals(CARRIER_ORG, auth.authorization(DISPATCHER, "New#Pass1").getOrThrow().orgId)
    }

    @Test
    fun anActivatedSignUpSignsIn() = runBlocking {
        val signUp = server.koin<SignUpRepository>()
        val user = SignUpModel.User(companyName = "Prairie Freight", email = "owner@prairie.example", firstName = "Jo",
            lastName = "Lind", password = "Prairie#1", usDot = "3100200")
        signUp.register(SignUpModel(user = user)).getOrThrow()
        // Registering the same user a second time is a conflict, answered with 409.
        assertEquals(409, signUp.register(SignUpModel(user = user)).httpCode())
        // Until activation, the new account cannot sign in and gets 400.
        assertEquals(400, auth.authorization("owner@prairie.example", "Prairie#1").httpCode())

        signUp.activate(server.backend.activationHashFor("owner@prairie.example")!!).getOrThrow()
        assertEquals("Prairie Freight", auth.authorization("owner@prairie.example", "Prairie#1").getOrThrow().orgName)
    }

    @Test
    fun blockedPushTypesAreReplacedWhole() = runBlocking {
        server.signIn()
        core.applyBlockedPush(CARRIER_ORG, setOf("RFQ_POST", "CHAT_NEW_MESSAGE")).getOrThrow()
        core.applyBlockedPush(CARRIER_ORG, setOf("QUOTE_AWARD")).getOrThrow()
        // The second call replaces the whole set: a merge would have left three types, but only
        // QUOTE_AWARD remains.
        assertEquals(setOf("QUOTE_AWARD"), core.getBlockedPush(CARRIER_ORG).getOrThrow())
        // A type the backend does not know is refused with 400.
        assertEquals(400, core.applyBlockedPush(CARRIER_ORG, setOf("EVERYTHING")).httpCode())
    }

    @Test
    fun placesAreSuggestedAndLocated() = runBlocking {
        val places = server.koin<PlaceRepository>()
        // The partial query "milw" must yield exactly one prediction.
        val suggestion = places.getSuggestion("milw").getOrThrow().predictions.single()
        assertEquals("Milwaukee, WI, USA", suggestion.description)
        val details = places.getDetails(suggestion.place_id).getOrThrow()
        // The latitude is compared within 0.0001 degrees.
        assertEquals(43.0389, details.result.geometry!!.location.latitude, 0.0001)
    }
}
