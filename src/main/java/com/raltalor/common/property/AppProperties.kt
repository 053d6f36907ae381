/*
 * Declares the app-wide session contract: authorization tokens and hashes, phone number, email,
 * country and user id as mutable nullable properties, plus an unread-message count with an
 * observable counterpart, a one-shot logout event, a Context and device info.
 */
package com.raltalor.common.property

import android.content.Context
import com.raltalor.common.arch.SingleLiveEvent
import com.raltalor.common.domain.model.authorization.DeviceInfoModel
import com.raltalor.common.domain.model.authorization.OAuthToken

interface AppProperties {

    var accessTempToken: String?

    val logoutEvent: SingleLiveEvent<Unit>

    fun logout()

    var oauthToken: OAuthToken?

    var hashForAuth: String?

    var phoneNumber: String?

    var jwtToken: String?

    var refreshToken: String?

    var deviceToken: String?

    var userId: Long?

    var unreadMessages: Int?

    val unreadMessagesLiveData: PropertyProvider.Nullable<Int>

    var email: String?

    var country: String?

    val context: Context

    val deviceInfo: DeviceInfoModel
}
