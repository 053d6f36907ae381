/*
 * Shows a text message and styles it by comparing the payload, read as a Long user id, with the
 * sender's userId. When the two ids differ it uses other-sender colours and bubble, and when they
 * match it uses the own-message style with white text. The status icon shows delivered or sent,
 * and its tint follows the same choice.
 */
package com.raltalor.carrier.ui.main.chat.dialog.holders.messages

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.raltalor.carrier.R
import com.raltalor.carrier.ui.main.chat.dialog.holders.UIMessageModel
import com.raltalor.common.utils.bindView
import com.raltalor.common.utils.color
import com.raltalor.common.utils.drawable
import com.stfalcon.chatkit.messages.MessageHolders

class OutcomingTextMessageViewHolder(
    itemView: View,
    payload: Any?
) : MessageHolders.OutcomingTextMessageViewHolder<UIMessageModel>(itemView, payload) {

    private val indicator by bindView<AppCompatImageView>(R.id.messageStatus)
    private val sender by bindView<TextView>(R.id.sender)

    override fun onBind(message: UIMessageModel) {
        super.onBind(message)
        sender.text = message.sender?.name
        // The sender label is hidden when there is no name, so the label takes no space.
        sender.isVisible = (message.sender?.name != null)

        // A payload that is not a Long becomes null here. For example, a payload of 7 and a sender
        // userId of 7 give false, which selects the white own-message bubble.
        val isSender = (payload as? Long) != message.sender?.userId
        if (isSender) {
            sender.setTextColor(text.context.color(res = R.color.text_default))
            text.setTextColor(text.context.color(res = R.color.text_default))
            text.setLinkTextColor(text.context.color(res = R.color.colorPrimary))
            bubble.setBackgroundResource(R.drawable.bubble_another_sender)
            time.setTextColor(text.context.color(res = R.color.text_no_accent))
        } else {
            bubble.setBackgroundResource(R.drawable.bubble_outcoming_message)
            sender.setTextColor(text.context.color(res = R.color.ivia_white))
            text.setTextColor(text.context.color(res = R.color.ivia_white))
            text.setLinkTextColor(text.context.color(res = R.color.ivia_chat_link_gray))
            time.setTextColor(text.context.color(res = R.color.ivia_pale_gray))
        }
        // The tint follows isSender: grey on the other-sender bubble and white on the own-message
        // bubble.
        indicator.setImageDrawable(
            text.context.drawable(
                if (message.readBy != null) R.drawable.ic_delivered else R.drawable.ic_check_white,
                color = if (isSender) R.color.text_no_accent else R.color.ivia_white
            )
        )
    }

}
