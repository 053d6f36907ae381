package com.raltalor.carrier.support

import android.content.Context
import android.os.Looper
import backend.Backend
import com.raltalor.common.domain.AuthRepository
import com.raltalor.carrier.app.Properties
import com.raltalor.carrier.ui.main.chat.list.ConversationImageLoader
import com.raltalor.common.property.AppProperties
import com.raltalor.domain.remote.api.EnvironmentKey
import kotlinx.coroutines.runBlocking
import ru.gildor.coroutines.retrofit.getOrThrow
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the backend stand-in for one test and points the app's server setting at it, as the
 * environment screen does.
 */
class BackendRule : ExternalResource() {
    lateinit var backend: Backend

    /** The lines of the app's request log; no token may show in them. */
    private val logged = java.util.Collections.synchronizedList(mutableListOf<String>())
    private val requestLog = object : java.util.logging.Handler() {
        override fun publish(record: java.util.logging.LogRecord) { logged += record.message }
        override fun flush() = Unit
        override fun close() = Unit
    }

    override fun before() {
        java.util.logging.Logger.getLogger("okhttp3.OkHttpClient").addHandler(requestLog)
        backend = Backend()
        val url = backend.start()
        RuntimeEnvironment.getApplication().getSharedPreferences(EnvironmentKey.SHARED_KEY, Context.MODE_PRIVATE).edit()
            .putString(EnvironmentKey.BASE_URL_KEY, url)
            .putString(EnvironmentKey.BASE_CHAT_URL_KEY, url)
            .putString(EnvironmentKey.BASE_LANDING_URL_KEY, url)
            .putString(EnvironmentKey.WEB_URL_KEY, url.substringAfter("://").trimEnd('/'))
            .putString(EnvironmentKey.MAPS_URL_KEY, url)
            .commit()
        properties.deviceToken = "test-device"
        // ConversationImageLoader is an object, which keeps the settings of the first test that
        // loaded an image through it; each test hands it its own.
        ConversationImageLoader::class.java.getDeclaredField("properties\$delegate").apply { isAccessible = true }.get(null)
            .let { lazy -> lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, koin<AppProperties>()) }
    }

    override fun after() {
        backend.stop()
        stopKoin()
        java.util.logging.Logger.getLogger("okhttp3.OkHttpClient").removeHandler(requestLog)
        check(logged.none { it.startsWith("Authorization: Bearer") }) { "The request log shows a token" }
    }

    val properties: Properties get() = koin().get()

    inline fun <reified T : Any> koin(): T = GlobalContext.get().koin.get()

    fun koin() = GlobalContext.get().koin

    /** Signs in through the app's AuthRepository and keeps the session as the login screen does. */
    fun signIn(email: String = DISPATCHER, password: String = PASSWORD) = runBlocking {
        val token = koin<AuthRepository>().authorization(email, password).getOrThrow()
        properties.orgId = token.orgId
        properties.orgName = token.orgName
        properties.firstName = token.firstName
        properties.lastName = token.lastName
        properties.oauthToken = token
        properties.email = email
    }

    companion object {
        const val DISPATCHER = "dispatch@swifthaul.example"
        const val PASSWORD = "Carrier#2026"
        const val CARRIER_ORG = 1001L
        const val CUSTOMER_USER = 601L
    }
}

/** Lets the main looper run until the condition holds, while the network answers on its threads. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "Timed out waiting" }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        Thread.sleep(10)
    }
}

/** The HTTP status of a failed call, or null when it didn't fail with one. */
fun ru.gildor.coroutines.retrofit.Result<*>.httpCode(): Int? = (this as? ru.gildor.coroutines.retrofit.Result.Error)?.exception?.code()
