/*
 * A LiveEvent of Firebase RemoteMessage values, delivered once per observer.
 */
package com.raltalor.common.arch

import com.google.firebase.messaging.RemoteMessage

class NotificationLiveData : LiveEvent<RemoteMessage>()
