/*
 * Message sender exposed to ChatKit as an IUser through the overridden getters.
 */
package com.raltalor.chat.domain.model

import com.google.gson.annotations.SerializedName
import com.stfalcon.chatkit.commons.models.IUser

data class Sender(
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("orgId")
    val orgId: Long?,
    @SerializedName("name")
    private val _name: String
) : IUser {
    /**
     * An orgId, when present, replaces userId, so senders with the same orgId share one id.
     */
    override fun getId(): String {
        return orgId?.toString() ?: userId.toString()
    }

    override fun getName(): String {
        return _name
    }

    fun getFirstName(): String {
        // Splits on spaces and adds a comma, so "Ann Lee" gives "Ann,". An empty name gives ","
        // because split always returns at least one element.
        return name.split(" ").firstOrNull()?.let { "$it," } ?: ""
    }

    /**
     * Always null, so no avatar URL is supplied.
     */
    override fun getAvatar(): String? {
        return null
    }
}
