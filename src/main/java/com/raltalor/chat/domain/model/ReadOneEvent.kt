/*
 * Gson payload like ReadAllEvent, but also carrying the id of the message that was read.
 */
package com.raltalor.chat.domain.model

import com.google.gson.annotations.SerializedName

data class ReadOneEvent (
    @SerializedName("messageId")
    val messageId: String,
    @SerializedName("conversationId")
    val conversationId: String,
    @SerializedName("readBy")
    val readBy: ReadBy
)
