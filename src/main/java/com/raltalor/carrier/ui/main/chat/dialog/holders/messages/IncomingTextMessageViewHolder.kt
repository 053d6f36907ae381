/*
 * Binds incoming text messages on top of the library's holder, adding the sender's name and a
 * read-by line. The reader's epoch-millisecond timestamp is formatted as a local date-time in the
 * device zone.
 */
package com.raltalor.carrier.ui.main.chat.dialog.holders.messages

import android.view.View
import android.widget.TextView
import com.raltalor.carrier.R
import com.raltalor.carrier.ui.main.chat.dialog.holders.UIMessageModel
import com.raltalor.common.utils.DateUtils
import com.raltalor.common.utils.bindView
import com.stfalcon.chatkit.messages.MessageHolders
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset

class IncomingTextMessageViewHolder (itemView: View, payload: Any?) :
    MessageHolders.IncomingTextMessageViewHolder<UIMessageModel>(itemView, payload) {

    private val sender: TextView by bindView(R.id.sender)
    private val readBy: TextView by bindView(R.id.readBy)

    override fun onBind(message: UIMessageModel) {
        super.onBind(message)

        // Set on every bind, so a recycled view always shows the incoming bubble.
        bubble.setBackgroundResource(R.drawable.bubble_incoming_message)

        sender.text = message.sender?.name
        // Hidden with GONE rather than left empty, so it takes no space when nobody has read the
        // message.
        readBy.visibility = if(message.readBy != null) View.VISIBLE else View.GONE
        readBy.text = message.readBy?.let {
            sender.context.getString(
                R.string.read_by,
                it.name,
                Instant.ofEpochMilli(it.timestamp).atZone(ZoneOffset.systemDefault()).toLocalDateTime()
                    .format(DateUtils.dateTimeFormatter.get())
            )
        }
    }
}
