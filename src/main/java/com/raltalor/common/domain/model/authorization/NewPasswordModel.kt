package com.raltalor.common.domain.model.authorization

import com.google.gson.annotations.SerializedName

/**
 * Gson serializes both password entries and the phone number under the listed JSON keys.
 */
data class NewPasswordModel(
    @SerializedName("password1")
    val password1: String,
    @SerializedName("password2")
    val password2: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String
)
