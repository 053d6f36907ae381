package com.raltalor.common.domain.model.authorization

/**
 * Immutable holder of app, device and OS type and version strings.
 */
data class DeviceInfoModel(
    val appType: String,
    val appVersion: String,
    val deviceType: String,
    val osType: String,
    val osVersion: String
)
