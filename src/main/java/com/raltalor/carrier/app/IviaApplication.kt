/*
 * Sets up process-wide services in onCreate, before any other app component runs. It configures
 * Timber logging, loads ThreeTenABP time-zone data, turns on Crashlytics collection and starts
 * Koin with the app's module and file properties. Last, it registers the conversation, load-board
 * and shipment notification groups, then the individual notification channels.
 */
package com.raltalor.carrier.app

import android.app.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.raltalor.carrier.app.notifications.NotificationChannelRegister
import com.raltalor.carrier.di.module
import com.raltalor.common.utils.plantTimber
import com.jakewharton.threetenabp.AndroidThreeTen
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class IviaApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        plantTimber(false)

        // ThreeTenABP has to be initialized before any ThreeTen date-time type is used anywhere in
        // the app.
        AndroidThreeTen.init(this)

        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true

        // Koin has to be started here, before any component asks for an injected dependency. The
        // application context is given to Koin so that definitions can get a Context.
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@IviaApplication.applicationContext)
            androidFileProperties()
            modules(module)
        }

        // The notification groups are registered before the channels.
        NotificationChannelRegister.registerConversationGroup(this)
        NotificationChannelRegister.registerLoadBoardGroup(this)
        NotificationChannelRegister.registerShipmentGroup(this)
        NotificationChannelRegister.registerChannel(
            this,
            NotificationChannelRegister.shipmentDriver,
            NotificationChannelRegister.shipmentOrg,
            NotificationChannelRegister.quote,
            NotificationChannelRegister.connection,
            NotificationChannelRegister.award,
            NotificationChannelRegister.post,
            NotificationChannelRegister.unpost
        )
    }
}
