/*
 * Tests the sign-in flows of RegistrationActivity: logging in, a password reset, a sign-up with
 * activation, and the server setting. Each screen is opened through open(), with or without a deep
 * link, and filled in through the support helpers. The reset and activation hashes are read from
 * the backend, so the mailed links can be replayed as view intents. Results are confirmed through
 * started activities, the fragment stack, stored preferences, or the backend's own records.
 */
package com.raltalor.carrier

import android.content.Intent
import android.net.Uri
import backend.activationHashFor
import backend.resetHashFor
import com.raltalor.carrier.support.BackendRule
import com.raltalor.carrier.support.BackendRule.Companion.DISPATCHER
import com.raltalor.carrier.support.click
import com.raltalor.carrier.support.clickUp
import com.raltalor.carrier.support.settle
import com.raltalor.carrier.support.type
import com.raltalor.carrier.support.waitForText
import com.raltalor.carrier.support.waitUntil
import com.raltalor.carrier.ui.auth.RegistrationActivity
import com.raltalor.carrier.ui.auth.login.LoginFragment
import com.raltalor.carrier.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.raltalor.common.domain.AuthRepository
import kotlinx.coroutines.runBlocking
import ru.gildor.coroutines.retrofit.getOrThrow
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInScreensTest {
    @get:Rule
    val server = BackendRule()

    /**
     * Without a link the intent is ACTION_VIEW with no data, which stands for a plain launch. With
     * a link the URI is parsed as a deep link.
     */
    private fun open(link: String? = null) = Robolectric.buildActivity(RegistrationActivity::class.java,
        Intent(Intent.ACTION_VIEW, link?.let { Uri.parse(it) })).setup().get()

    /**
     * Fills the login form with the dispatcher account and submits it; the caller waits for the
     * outcome.
     */
    private fun logIn(password: String): RegistrationActivity = open().apply {
        type("E-mail", DISPATCHER)
        type("Password", password)
        click(R.id.submit)
    }

    @Test
    fun aWrongPasswordIsToldAndTheRightOneOpensTheTabs() {
        // A wrong password keeps the user on the login screen and shows an error that contains
        // "Wrong".
        logIn("wrong").waitForText("Wrong")

        val screen = logIn(BackendRule.PASSWORD)
        // Polls with peek until an activity is started, then nextStartedActivity consumes the
        // intent for the check.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // A successful login stores the carrier organisation's id.
        assertEquals(BackendRule.CARRIER_ORG, server.properties.orgId)
    }

    @Test
    fun aForgottenPasswordIsResetThroughTheMailedLink() {
        open().apply {
            // Back from another screen leads to a working login screen, the only one in the host.
            click("Sign up")
            onBackPressed()
            click("Forgot password?")
            onBackPressed()
            // Settles the pending fragment transactions, so the host's fragment list is final
            // before it is counted.
            settle()
            val host = supportFragmentManager.findFragmentById(R.id.nav_sign)!!.childFragmentManager
            // Exactly one LoginFragment must exist; repeated Back presses must not stack extra
            // login screens.
            assertEquals(1, host.fragments.count { it is LoginFragment })
            click("Forgot password?")
            type("E-mail", DISPATCHER)
            click(R.id.submit)
            waitForText("Check your mailbox")
            // The mailbox screen's arrow goes back to the one login form.
            clickUp()
            waitForText("Forgot password?")
            // The arrow returns to the same login form instead of adding another one.
            assertEquals(1, host.fragments.count { it is LoginFragment })
        }
        // The backend keeps the pending reset hash per address; the !! requires that a reset was
        // requested above.
        val hash = server.backend.resetHashFor(DISPATCHER)!!
        open("https://app.carrier.example/reset-password/$hash").apply {
            waitForText("Confirm password")
            type("Password", "Better#2027")
            type("Confirm password", "Better#2027")
            click(R.id.submit)
            // The backend drops the hash once the new password is accepted, so the link works only
            // once.
            waitUntil { server.backend.resetHashFor(DISPATCHER) == null }
        }
        val screen = logIn("Better#2027")
        // Logging in with the new password must open the main screen.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
    }

    @Test
    fun aSignUpIsActivatedThroughTheMailedLink() {
        open().apply {
            click("Sign up")
            type("US DOT", "3100200")
            type("Company name", "Prairie Freight")
            type("First name", "Jo")
            type("Last name", "Lind")
            type("E-mail", "owner@prairie.example")
            type("Password", "Prairie#1")
            type("Confirm password", "Prairie#1")
            click(R.id.submit)
            waitForText("Check your mailbox")
        }
        // The activation hash exists only after the sign-up was accepted.
        val hash = server.backend.activationHashFor("owner@prairie.example")!!
        open("https://app.carrier.example/sign-up/activate/$hash").apply {
            waitForText("Sign in to see your load board")
            // Back leaves the sign-in screens instead of activating the link again.
            onBackPressed()
            settle()
            // Back must finish the activity instead of reopening the activation route.
            assertTrue(isFinishing)
        }
        // The activation endpoint is served exactly once, so leaving the screen did not send the
        // link again.
        assertEquals(1, server.backend.timesServed("POST carrier/v1/api/signup/$hash"))
        assertEquals(null, server.backend.activationHashFor("owner@prairie.example"))
        // The activated account can now sign in, and its token carries the company name given at
        // sign-up.
        val token = runBlocking { server.koin<AuthRepository>().authorization("owner@prairie.example", "Prairie#1").getOrThrow() }
        assertEquals("Prairie Freight", token.orgName)
    }

    @Test
    fun theServerSettingIsChangedFromTheLoginScreen() {
        val preferences = open().run {
            // A long press on the title opens the server setting.
            findViewById<android.view.View>(R.id.title).performLongClick()
            // A malformed address is refused.
            type("Base URL", "not a server")
            click("Save")
            waitForText("Invalid URL")
            // Picks the QA1 preset after the malformed address is refused.
            click("QA1")
            click("Save")
            getSharedPreferences("url_conf", android.content.Context.MODE_PRIVATE)
        }
        // The preset stores both base URLs, the main one and the chat one, in the url_conf
        // preferences.
        assertEquals("https://qa1.dev.company.example/", preferences.getString("ivia_url", null))
        assertEquals("https://qa1-chat.dev.company.example/", preferences.getString("chat_url", null))
    }
}
