/*
 * Names the data key that holds a push's type and the value that marks chat messages.
 */
package com.raltalor.carrier.services.firebase

object MessageTypes {
    const val NOTIFICATION_TYPE_KEY = "notificationType"

    const val CHAT_NEW_MESSAGE = "CHAT_NEW_MESSAGE"
}
