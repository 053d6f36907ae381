/*
 * Extension functions that build display text for a chat conversation: a full title, a toolbar
 * title and subtitle, and an HTML header, each picked by the metadata type string. The titles join
 * partition names and metadata fields with joinToString's default ", " separator. In the driver
 * case, a partition name containing "N/A" swaps the names for the "+"-prefixed phone number.
 */
package com.raltalor.carrier.ui.main.chat.dialog

import android.content.Context
import android.text.Spanned
import com.raltalor.carrier.R
import com.raltalor.chat.domain.model.ConversationModel
import com.raltalor.chat.domain.model.MetadataModel
import com.raltalor.common.utils.fromHtml

fun ConversationModel.getFullConversationTitle(context: Context): String? {
    // Each branch builds a list with nulls dropped, joined below; "CONNECTION" returns straight
    // away and skips that join.
    return when (metadata?.type) {
        "SHIPMENT_ORG" -> {
            listOfNotNull(
                partitions?.joinToString { it.name },
                context.getString(R.string.ivia_ref, metadata?.data?.iviaRef)
            )
        }
        "SHIPMENT_DRIVER" -> {
            val isMulti = partitions?.any { it.name.contains("N/A") } == true
            // For partitions "A" and "N/A", isMulti is true, so the title becomes phone plus ref.
            // With null partitions, unitPart is dropped while isMulti stays false.
            val unitPart = metadata?.data?.unitNumber?.let { context.getString(R.string.unit_num, it) }.takeIf { partitions?.any { it.name.contains("N/A") } == false }
            val drivers = partitions?.joinToString() { it.name }.takeIf { !isMulti }
            listOfNotNull(
                unitPart,
                drivers,
                metadata?.data?.phoneNumber?.let { "+" + it }.takeIf { isMulti },
                context.getString(R.string.ivia_ref, metadata?.data?.iviaRef)
            )
        }
        "CONNECTION" -> {
            return partitions?.joinToString {
                it.name
            }
        }
        else -> {
            listOfNotNull(
                partitions?.joinToString() { it.name },
                context.getString(R.string.ref, metadata?.data?.customerRef)
            )
        }
    }.let {
        if (it.isEmpty()) null
        else it.joinToString()
    }
}

fun ConversationModel.getToolbarTitle(): String? =
    when (metadata?.type) {
        "SHIPMENT_DRIVER" -> {
            val isMulti = partitions?.any { it.name.contains("N/A") } == true
            // Only one of phone or names is kept; a multi chat with no phone yields "" rather than
            // null.
            listOfNotNull(
                metadata?.data?.phoneNumber?.let { "+" + it }.takeIf { isMulti },
                partitions?.joinToString() { it.name }.takeIf { !isMulti },
            ).joinToString()
        }
        else -> partitions?.joinToString {
            it.name
        }
    }


fun MetadataModel.getToolbarSubTitle(context: Context): String? =
    if (type == "SHIPMENT_DRIVER") data.unitNumber?.let { context.getString(R.string.unit_num, it) }
    else null

/**
 * Commas and spaces are trimmed from both ends of from and to before formatting and HTML parsing.
 */
fun MetadataModel.getConversationHeader(context: Context): Spanned =
    if (type == "CONNECTION") context.getString(R.string.drivers_hiring).fromHtml()
    else context.getString(R.string.from_to, data.from?.trim(',', ' '), data.to?.trim(',', ' ')).fromHtml()
