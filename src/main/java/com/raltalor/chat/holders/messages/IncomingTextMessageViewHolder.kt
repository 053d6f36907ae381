/*
 * Binds a received text message with the library's default logic, then rewrites the time label as
 * the sender's first name plus the time.
 */
package com.raltalor.chat.holders.messages

import android.view.View
import com.raltalor.chat.domain.model.MessageModel
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.utils.DateFormatter

class IncomingTextMessageViewHolder(itemView: View, payload: Any?) :
    MessageHolders.IncomingTextMessageViewHolder<MessageModel>(itemView, payload) {
    override fun onBind(message: MessageModel) {
        super.onBind(message)
        // trim drops the leading space when getFirstName gives blank text. A sender is required
        // here.
        time?.text = "${message.sender!!.getFirstName()} ${DateFormatter.format(message.createdAt, DateFormatter.Template.TIME)}".trim()
    }
}
