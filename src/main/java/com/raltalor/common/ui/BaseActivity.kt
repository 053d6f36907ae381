/*
 * Base activity that locks the screen to portrait, sets the content view from layout when layout
 * is non-null, and runs coroutines on the main thread under a job built from the activity's
 * lifecycle.
 */
package com.raltalor.common.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.raltalor.common.coroutines.AndroidJob
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.KoinComponent

abstract class BaseActivity : AppCompatActivity(), CoroutineScope, KoinComponent {
    private val job = AndroidJob(lifecycle)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // With a null layout, the subclass sets its own content.
        layout?.let { setContentView(it) }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    abstract val layout: Int?
}
