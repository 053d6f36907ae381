/*
 * Decides where the app goes at launch. It starts an asynchronous fetch of the push-messaging
 * token into AppProperties and sets an explode exit transition. With no stored JWT token, it shows
 * the splash layout, runs its animated image and opens registration after one second; otherwise it
 * opens the main screen at once.
 */
package com.raltalor.carrier.ui.splash

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.transition.Explode
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.google.firebase.messaging.FirebaseMessaging
import com.raltalor.carrier.R
import com.raltalor.carrier.ui.auth.RegistrationActivity
import com.raltalor.carrier.ui.main.MainActivity
import com.raltalor.common.property.AppProperties
import com.raltalor.common.ui.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.inject
import timber.log.Timber
import kotlin.reflect.KClass

class SplashActivity : BaseActivity() {

    private val properties by inject<AppProperties>()

    /**
     * Returns null when a JWT token is stored.
     */
    override val layout: Int?
        get() = if (properties.jwtToken != null) null else R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        // Navigation does not wait for this listener, so deviceToken may still be unset when the
        // next screen starts.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) {
                properties.deviceToken = it.result
            } else {
                Timber.e(it.exception, "Fetching FCM registration token failed")
            }
        }

        val window: Window = window
        // Window features must be requested before content is added, so this comes before
        // super.onCreate.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        window.exitTransition = Explode()

        super.onCreate(savedInstanceState)

        if (properties.jwtToken == null) {
            val splashImage = findViewById<AppCompatImageView>(R.id.splashImageView)
            // If the view is missing or its drawable is not an AnimatedVectorDrawable, the
            // animation is skipped.
            val imageAnimation = splashImage?.drawable as? AnimatedVectorDrawable
            imageAnimation?.start()

            launch {
                delay(1000L)
                startActivity(RegistrationActivity::class)
            }
        } else {
            startActivity(MainActivity::class)
        }
    }

    private fun startActivity(klass: KClass<out AppCompatActivity>) {
        val intent = Intent(this, klass.java)
        // Copies the launching intent's extras, when present, into the new intent.
        this.intent.extras?.also {
            intent.putExtras(it)
        }

        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle())

        // Finishing waits one second after the start request, so this activity leaves the back
        // stack.
        launch {
            delay(1000L)
            finishAfterTransition()
        }
    }
}
