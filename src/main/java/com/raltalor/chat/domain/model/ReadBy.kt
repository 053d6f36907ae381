/*
 * Gson-mapped reader details. The name is accepted from JSON key "name" or "userName", but is
 * written as "name".
 */
package com.raltalor.chat.domain.model

import com.google.gson.annotations.SerializedName

data class ReadBy(
    @SerializedName("orgId")
    val orgId: Long,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("userId")
    val userId: Long,
    @SerializedName(value = "name", alternate = ["userName"])
    val name: String
)
