package com.raltalor.carrier.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.raltalor.carrier.R
import com.raltalor.carrier.databinding.ActivityMainBinding
import com.raltalor.carrier.ui.auth.RegistrationActivity
import com.raltalor.chat.domain.socket.SocketLiveData
import com.raltalor.common.navigate.KeepStateNavigator
import com.raltalor.common.property.AppProperties
import com.raltalor.common.ui.BaseBindingActivity
import org.koin.core.inject

/**
 * The signed-in app: hosts the nav_main graph, opens the screen that a push message links to, keeps
 * the chat socket connected while it is shown, and returns to sign-in when the session ends.
 */
class MainActivity : BaseBindingActivity<ActivityMainBinding>() {
    override val layout = R.layout.activity_main

    private lateinit var navController: NavController
    private val properties: AppProperties by inject()
    private val socket: SocketLiveData by inject()

    /** The screen that the nav_main host shows now. */
    val currentNavigationFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.nav_main)
            ?.childFragmentManager
            ?.primaryNavigationFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        linkFromExtras(intent)
        super.onCreate(savedInstanceState)

        val navHostFragment = checkNotNull(supportFragmentManager.findFragmentById(R.id.nav_main))
        navController = navHostFragment.findNavController()
        navController.navigatorProvider.addNavigator(
            KeepStateNavigator(this, navHostFragment.childFragmentManager, R.id.nav_main)
        )
        // Opens the destination of the intent's link, if it has one.
        navController.setGraph(R.navigation.nav_main)

        properties.logoutEvent.observe(this) {
            startActivity(
                Intent(this, RegistrationActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finish()
        }
        socket.observe(this) {}
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        linkFromExtras(intent)
        setIntent(intent)
        navController.handleDeepLink(intent)
    }

    override fun onSupportNavigateUp() = navController.navigateUp()

    /** A push message tapped in the tray arrives as extras, its link under "deeplink". */
    private fun linkFromExtras(intent: Intent) {
        if (intent.data == null) intent.getStringExtra(DEEPLINK)?.let { intent.data = Uri.parse(it) }
    }

    private companion object {
        const val DEEPLINK = "deeplink"
    }
}
