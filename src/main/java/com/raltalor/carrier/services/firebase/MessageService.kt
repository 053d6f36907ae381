/*
 * Handles Firebase Cloud Messaging pushes and new registration tokens. Each incoming message is
 * posted to the shared NotificationLiveData, and the service then stops if the message is a chat
 * message. Any other message becomes a system notification. Tapping it opens MainActivity with the
 * push's deeplink as the intent data and every data pair copied in as a string extra. New tokens
 * are stored in AppProperties.deviceToken, the same property RegistrationActivity fills when it
 * fetches the token.
 */
package com.raltalor.carrier.services.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.raltalor.carrier.R
import com.raltalor.carrier.ui.main.MainActivity
import com.raltalor.common.arch.NotificationLiveData
import com.raltalor.common.property.AppProperties

import org.koin.android.ext.android.inject

import timber.log.Timber

class MessageService : FirebaseMessagingService() {
    private val notificationLiveData: NotificationLiveData by inject<NotificationLiveData>()
    private val properties: AppProperties by inject<AppProperties>()

    override fun onMessageReceived(message: RemoteMessage) {
        // This is posted before the chat check, so observers still receive chat messages that
        // never become notifications.
        notificationLiveData.postValue(message)
        val data = message.data
        val notificationType = data[MessageTypes.NOTIFICATION_TYPE_KEY]

        Timber.d(data.toString())

        // Chat messages are not shown as system notifications
        if (notificationType == MessageTypes.CHAT_NEW_MESSAGE) return

        Timber.d("Send notification")

        sendNotification(data["deeplink"], message, data)
    }

    private fun sendNotification(
        deeplink: String?,
        message: RemoteMessage,
        data: Map<String, String>
    ) {

        val intent = Intent(this, MainActivity::class.java).apply {
            deeplink?.let {
                this.data = Uri.parse(deeplink)
            }
            // SINGLE_TOP lets a MainActivity already on top receive this intent instead of a
            // second instance being started.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            val bundle = Bundle()
            for (key in data.keys) {
                val value = data[key]
                bundle.putString(key, value)
            }
            putExtras(bundle)
        }

        // When request code 0 and the deeplink match an earlier pending intent,
        // FLAG_UPDATE_CURRENT overwrites its extras instead of creating a separate one.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // A channel id sent in the notification payload is used first; otherwise the app's default
        // channel resource is used.
        val channelId = message.notification?.channelId ?: getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat
            .Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_app_logo)
            .setContentTitle(message.notification?.title ?: getString(R.string.app_name))
            .setContentText(message.notification?.body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message.notification?.body))
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The fixed id 0 makes each new notification replace the one still shown.
        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("Device token received")
        properties.deviceToken = token
    }
}
