/*
 * Receives broadcasts and, when an intent carries extras, hands that bundle to logExtra with the
 * label "Push". An intent that is null or has no extras is ignored.
 */
package com.raltalor.carrier.services.firebase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.raltalor.common.property.AppProperties
import com.raltalor.common.utils.logExtra

import org.koin.core.KoinComponent
import org.koin.core.inject

class MessageReceiver : BroadcastReceiver(), KoinComponent {
    val properties: AppProperties by inject<AppProperties>()

    override fun onReceive(context: Context, intent: Intent?) {
        intent?.extras ?.let { bundle ->
            bundle.logExtra("Push")
        }
    }
}
