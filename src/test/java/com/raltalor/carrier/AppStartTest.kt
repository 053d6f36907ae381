package com.raltalor.carrier

import android.content.Intent
import com.raltalor.carrier.ui.auth.RegistrationActivity
import com.raltalor.carrier.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun withoutSessionSplashOpensSignIn() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(RegistrationActivity::class.java.name, next.component?.className)
    }
}
