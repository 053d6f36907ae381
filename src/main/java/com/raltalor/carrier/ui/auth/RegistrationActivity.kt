/*
 * Hosts the registration navigation graph and, on creation, fetches the FCM registration token
 * into AppProperties. A KeepStateNavigator is added to the nav host's controller before the graph
 * is set. This way, destinations in nav_sign that use that navigator can be resolved when the
 * graph is inflated.
 */
package com.raltalor.carrier.ui.auth

import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.google.firebase.messaging.FirebaseMessaging
import com.raltalor.carrier.R
import com.raltalor.common.navigate.KeepStateNavigator
import com.raltalor.common.property.AppProperties
import com.raltalor.common.ui.BaseActivity
import com.raltalor.common.utils.logExtra

import org.koin.core.inject

import timber.log.Timber

class RegistrationActivity : BaseActivity() {
    private lateinit var navController: NavController
    private val properties: AppProperties by inject()

    @LayoutRes
    override val layout: Int? = R.layout.activity_registration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs asynchronously, and a failure is only logged, leaving any token stored earlier
        // in place.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.e(task.exception, "Fetching FCM registration token failed")
                return@addOnCompleteListener
            }

            val token = task.result
            properties.deviceToken = token as String
        }

        // This throws if the layout lacks the nav_sign host fragment.
        val navHostFragment = checkNotNull(supportFragmentManager.findFragmentById(R.id.nav_sign))
        navController = navHostFragment.findNavController()
        val fm = navHostFragment.childFragmentManager
        val keepStateNavigator = KeepStateNavigator(this, fm, R.id.nav_sign)

        navController.navigatorProvider.addNavigator(keepStateNavigator)
        navController.setGraph(R.navigation.nav_sign)

        intent.logExtra("Registration activity")
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation pops one destination and returns false when nothing could be popped.
        return navController.popBackStack()
    }
}
