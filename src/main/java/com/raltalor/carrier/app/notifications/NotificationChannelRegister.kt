/*
 * Declares and registers the app's notification channel groups and channels with the system
 * NotificationManager. Three group ids get named groups through registerChanelGroup, and seven
 * Data presets describe channels whose groupId points at one of those groups. A caller passes
 * presets to registerChannel, which turns each into a NotificationChannel through
 * toNotificationChannel. Both registration paths act only on API 26 and above and do nothing on
 * older devices.
 */
package com.raltalor.carrier.app.notifications

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.Build

object NotificationChannelRegister {
    private const val CHAT_GROUP_ID = "chat"
    private const val LOAD_BOARD_GROUP_ID = "load_board"
    private const val SHIPMENT_GROUP_ID = "shipment"

    /**
     * Public channel ids; POST and UNPOST hold values that differ from their constant names, so
     * refer to the constants rather than retyping the strings.
     */
    const val CONNECTION = "CONNECTION"
    const val QUOTE = "QUOTE"
    const val SHIPMENT_DRIVER = "SHIPMENT_DRIVER"
    const val SHIPMENT_ORG = "SHIPMENT_ORG"

    const val POST = "RFQ_POST"
    const val UNPOST = "RFQ_UNPOST"

    const val QUOTE_AWARD = "QUOTE_AWARD"

    fun registerConversationGroup(context: Context) {
        registerChanelGroup(context, CHAT_GROUP_ID, "Chat notifications")
    }

    fun registerLoadBoardGroup(context: Context) {
        registerChanelGroup(context, LOAD_BOARD_GROUP_ID, "Load Board notifications")
    }

    fun registerShipmentGroup(context: Context) {
        registerChanelGroup(context, SHIPMENT_GROUP_ID, "Shipments notifications")
    }

    /**
     * Does nothing below API 26; on newer devices each Data becomes a channel, and registering an
     * id that already exists updates that channel instead of adding a second one.
     */
    fun  registerChannel(context: Context, vararg channels: Data) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            for (data in channels) {
                manager.createNotificationChannel(data.toNotificationChannel())
            }
        }
    }

    fun registerChanelGroup(context: Context, groupId: String, groupName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val group = NotificationChannelGroup(groupId, groupName)
            manager.createNotificationChannelGroup(group)
        }
    }

    /**
     * Custom getters build a fresh Data on every access: four chat presets, two load board presets
     * and one shipment preset, all at high importance.
     */
    val connection get() = Data(CONNECTION, "Hiring process", "New messages in hiring process conversation", NotificationManager.IMPORTANCE_HIGH, CHAT_GROUP_ID)
    val quote get() = Data(QUOTE, "Load Offer", "New messages in quote conversation", NotificationManager.IMPORTANCE_HIGH, CHAT_GROUP_ID)
    val shipmentDriver get() = Data(SHIPMENT_DRIVER, "With a Driver on Shipment", "New messages in shipment conversation with driver", NotificationManager.IMPORTANCE_HIGH, CHAT_GROUP_ID)
    val shipmentOrg get() = Data(SHIPMENT_ORG, "With an Organization on Shipment", "New messages in shipment conversation with organization", NotificationManager.IMPORTANCE_HIGH, CHAT_GROUP_ID)

    val post get() = Data(POST, "New Load Offer", "Notification when posted new Load offer", NotificationManager.IMPORTANCE_HIGH, LOAD_BOARD_GROUP_ID)
    val unpost get() = Data(UNPOST, "Unposted Load Offer", "Notification when unposted offer", NotificationManager.IMPORTANCE_HIGH, LOAD_BOARD_GROUP_ID)

    val award get() = Data(QUOTE_AWARD, "Assigned Shipment", "Notification when shipment is awarded", NotificationManager.IMPORTANCE_HIGH, SHIPMENT_GROUP_ID)

    data class Data(
        val id: String,
        val name: String,
        val description: String,
        val importance: Int,
        val groupId: String? = null
        ) {

        // The annotation only silences lint; callers must check the API level themselves, as
        // registerChannel does.
        @TargetApi(26)
        fun toNotificationChannel(): NotificationChannel {
            val channel = NotificationChannel(id, name, importance)
            channel.description = description
            channel.enableVibration(true)
            // A null groupId leaves the channel outside any group.
            groupId?.let {
                channel.group = it
            }
            return channel
        }

    }
}
