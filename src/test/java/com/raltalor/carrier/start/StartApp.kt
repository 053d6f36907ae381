package com.raltalor.carrier.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.EditText
import com.raltalor.carrier.R
import com.raltalor.carrier.support.BackendRule
import com.raltalor.carrier.support.screenText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command (README): runs the backend stand-in, points the app at it, starts the app from
 * the manifest's launcher activity, prints what the screen shows and saves it as a PNG.
 * -Dstart.signIn=true signs in with the seeded dispatcher account on the login screen first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {
    @get:Rule
    val server = BackendRule()

    private fun <T : Activity> follow(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    private fun settle() = repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var screen = follow<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The splash screen hands over to the next screen.
        shadowOf(screen).nextStartedActivity?.let { screen = follow<Activity>(it) }

        if (System.getProperty("start.signIn") == "true") {
            screen.findViewById<EditText>(R.id.email).setText(BackendRule.DISPATCHER)
            screen.findViewById<EditText>(R.id.password).setText(BackendRule.PASSWORD)
            screen.findViewById<android.view.View>(R.id.submit).performClick()
            com.raltalor.carrier.support.waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
            screen = follow<Activity>(shadowOf(screen).nextStartedActivity)
        }

        println("Screen ${screen.javaClass.simpleName}, server ${server.backend.url}:")
        screen.screenText().forEach { println("  $it") }

        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("start.screenshot", "target/screen.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
