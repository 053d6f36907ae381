/*
 * Adds three operations to the chat library's message adapter: re-sorting its items newest first,
 * finding a message by id, and changing every message in place. Sorting and changing refresh the
 * whole list afterwards, while lookup only reads.
 */
package com.raltalor.chat.holders.adapter

import com.raltalor.chat.domain.model.MessageModel
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessagesListAdapter
import java.util.Date

class CustomMessagesListAdapter(senderId: String, holders: MessageHolders, imageLoader: ImageLoader) :
    MessagesListAdapter<MessageModel>(senderId, holders, imageLoader) {

    fun sort() {
        // A list of zero or one items skips sorting, but the refresh below still runs.
        if (items.size > 1) {
            // Non-message items (date headers) hold a Date directly
            items.sortByDescending { (it.item as? IMessage)?.createdAt ?: it.item as Date }
        }
        notifyDataSetChanged()
    }

    fun getMessageById(id: String): MessageModel? {
        // Date entries fail the cast and are skipped. The first match wins on duplicate ids, and
        // null comes back when no id matches.
        return (items.firstOrNull { (it.item as? MessageModel)?.id == id })?.item as? MessageModel
    }

    fun updateAllMessage(predicate: (MessageModel) -> Unit) {
        // The lambda returns Unit, so it can only mutate each message in place.
        items.forEach { it.item?.run { (this as? MessageModel)?.run(predicate) } }
        notifyDataSetChanged()
    }
}
