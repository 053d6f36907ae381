/*
 * Adds a delivery icon to the library's outgoing text bubble. After the default binding, a
 * non-null readBy shows the delivered icon and anything else shows a plain check.
 */
package com.raltalor.chat.holders.messages

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.raltalor.chat.R
import com.raltalor.chat.domain.model.MessageModel
import com.raltalor.common.utils.bindView
import com.stfalcon.chatkit.messages.MessageHolders

class OutcomingTextMessageViewHolder(itemView: View, payload: Any?) :
    MessageHolders.OutcomingTextMessageViewHolder<MessageModel>(itemView, payload) {
    /**
     * Unlike the other holders, this is declared non-null, so the layout is expected to contain
     * messageStatus.
     */
    private val indicator: AppCompatImageView by bindView(R.id.messageStatus)
    override fun onBind(message: MessageModel) {
        super.onBind(message)
        indicator.setImageResource(if (message.readBy != null) R.drawable.ic_delivered else R.drawable.ic_check_white)
    }
}
