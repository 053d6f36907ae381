package com.raltalor.carrier.ui.main.chat.list.filter

import com.raltalor.chat.domain.model.ConversationModel

data class ConversationFilter(
    val type: Type
) {
    fun predicate(conversationModel: ConversationModel): Boolean {
        return type.value.any { it == conversationModel.metadata?.type }
    }


    enum class Type(vararg val value: String) {
        ALL("SHIPMENT_ORG", "SHIPMENT_DRIVER", "CONNECTION", "QUOTE"),
        LO("QUOTE"),
        SH("SHIPMENT_ORG", "SHIPMENT_DRIVER"),
        HR("CONNECTION")
    }
}
