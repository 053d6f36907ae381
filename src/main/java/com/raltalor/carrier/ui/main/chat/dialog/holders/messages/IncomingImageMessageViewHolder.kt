/*
 * Binds incoming images like outgoing ones, then fills an optional read-by line with the reader's
 * name and time, which is converted from epoch milliseconds to the device's local date-time.
 */
package com.raltalor.carrier.ui.main.chat.dialog.holders.messages

import android.view.View
import android.widget.TextView
import com.raltalor.carrier.R
import com.raltalor.carrier.ui.main.chat.dialog.holders.UIMessageModel
import com.raltalor.common.utils.DateUtils
import com.raltalor.common.utils.bindView
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset

class IncomingImageMessageViewHolder (itemView: View, payload: Any?) :
    OutcomingImageMessageViewHolder(itemView, payload) {

    /**
     * Nullable because the bound layout may lack this view; the safe call then skips the read-by
     * text.
     */
    private val readBy: TextView? by bindView(R.id.readBy)

    override fun onBind(message: UIMessageModel) {
        super.onBind(message)

        readBy?.text = message.readBy?.let {
            root.context.getString(
                R.string.read_by,
                it.name,
                Instant.ofEpochMilli(it.timestamp).atZone(ZoneOffset.systemDefault()).toLocalDateTime()
                    .format(DateUtils.dateTimeFormatter.get()))
        }
    }
}
