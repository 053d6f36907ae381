/*
 * Reuses the outgoing image binding for a received image, then replaces the time label with the
 * sender's first name followed by the time.
 */
package com.raltalor.chat.holders.messages

import android.view.View
import com.raltalor.chat.domain.model.MessageModel
import com.stfalcon.chatkit.utils.DateFormatter

class IncomingImageMessageViewHolder(itemView: View, payload: Any?) :
    OutcomingImageMessageViewHolder(itemView, payload) {

    override fun onBind(message: MessageModel) {
        super.onBind(message)
        // The message must have a sender, because the !! throws otherwise.
        time?.text = "${message.sender!!.getFirstName()} ${DateFormatter.format(message.createdAt, DateFormatter.Template.TIME)}"
    }
}
