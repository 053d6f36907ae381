/*
 * Tests the profile screens of MainActivity. Each test signs in and opens the Profile tab through
 * profile(), makes one change, and then checks the outcome through CoreRepository or the rule's
 * stored properties. Saves are asynchronous, so results are polled with waitUntil.
 */
package com.raltalor.carrier

import com.raltalor.carrier.domain.repositories.CoreRepository
import com.raltalor.carrier.support.BackendRule
import com.raltalor.carrier.support.BackendRule.Companion.CARRIER_ORG
import com.raltalor.carrier.support.click
import com.raltalor.carrier.support.confirmDialog
import com.raltalor.carrier.support.type
import com.raltalor.carrier.support.waitForText
import com.raltalor.carrier.support.waitUntil
import com.raltalor.carrier.ui.auth.RegistrationActivity
import com.raltalor.carrier.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gildor.coroutines.retrofit.getOrThrow

@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    @get:Rule
    val server = BackendRule()
    /**
     * A getter, so the repository is looked up in the rule's Koin on each use.
     */
    private val core get() = server.koin<CoreRepository>()

    /**
     * Waits for the load board before tapping Profile, because the tab bar is only usable once the
     * main screen has loaded.
     */
    private fun profile(): MainActivity {
        server.signIn()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().apply {
            waitForText("Load board")
            click("Profile")
            waitForText("Dana Reyes")
        }
    }

    @Test
    fun theCompanyDetailsAreSaved() {
        profile().apply {
            click("Company details")
            waitForText("Swift Haul LLC")
            type("Company name", "Swift Haul Logistics")
            click("Save")
        }
        // Polls the backend until the company name has been replaced by the typed one.
        waitUntil { runBlocking { core.companyDetails(CARRIER_ORG).getOrThrow().organization.name == "Swift Haul Logistics" } }
    }

    @Test
    fun aNotificationTypeIsTurnedOff() {
        profile().apply {
            click("Notifications")
            click("New messages")
        }
        // The app stores the blocked set once it has handled the server's answer.
        waitUntil { server.properties.blockedPush.isNotEmpty() }
        // The set the app stored must match what the backend now returns for the organisation.
        assertEquals(server.properties.blockedPush, runBlocking { core.getBlockedPush(CARRIER_ORG).getOrThrow() })
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp") // a screen tall enough to show the log-out row
    fun loggingOutReturnsToTheLogin() {
        val activity = profile().apply {
            click("Log out")
            confirmDialog()
        }
        // The peek leaves the started intent in place, so it can be polled repeatedly until
        // RegistrationActivity is launched.
        waitUntil { shadowOf(activity).peekNextStartedActivity()?.component?.className == RegistrationActivity::class.java.name }
        // Logging out also clears the stored OAuth token.
        assertNull(server.properties.oauthToken)
    }
}
