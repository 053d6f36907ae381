/*
 * Each test builds the launcher activity under Robolectric and runs the main looper so that it
 * moves on. It reads the intent the launcher started, then builds that activity from the intent
 * and checks the texts it shows. The two cases differ only in whether AppProperties holds a token
 * before the start.
 */
package com.raltalor.carrier

import android.content.Intent
import com.raltalor.carrier.support.screenText
import com.raltalor.carrier.ui.auth.RegistrationActivity
import com.raltalor.carrier.ui.main.MainActivity
import com.raltalor.carrier.ui.splash.SplashActivity
import com.raltalor.common.property.AppProperties
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() {
        // Stopping Koin means the next test's start of Koin doesn't find one already running.
        stopKoin()
    }

    /** Starts the launcher activity and follows it to the activity that it opens. */
    private fun startFromLauncher(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs main looper tasks due within two seconds, giving the splash time to start its next
        // activity.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // The shadow records started activities instead of launching them.
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun withoutSessionTheLoginScreenShows() {
        val next = startFromLauncher()
        assertEquals(RegistrationActivity::class.java.name, next.component?.className)

        // Building from the splash's intent gives the activity whatever extras the splash put in
        // it.
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val text = registration.screenText()
        // containsAll ignores order; the message lists every text found, so a failure shows the
        // screen's content.
        assertTrue(text.toString(), text.containsAll(listOf("Log in", "E-mail", "Password", "Forgot password?")))
    }

    @Test
    fun withStoredSessionTheTabsShow() {
        // The token is set before the splash starts, so that the splash finds a session.
        GlobalContext.get().koin.get<AppProperties>().jwtToken = "stored"
        val next = startFromLauncher()
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val text = main.screenText()
        // takeLast(4) requires the four tab labels to be the last texts on screen, in this order.
        assertTrue(text.toString(), text.takeLast(4) == listOf("Load board", "Shipments", "Chat", "Profile"))
    }
}
