/*
 * Gson payload pairing a conversation id with the reader's details.
 */
package com.raltalor.chat.domain.model

import com.google.gson.annotations.SerializedName

data class ReadAllEvent(
    @SerializedName("conversationId")
    val conversationId: String,
    @SerializedName("readBy")
    val readBy: ReadBy
)
