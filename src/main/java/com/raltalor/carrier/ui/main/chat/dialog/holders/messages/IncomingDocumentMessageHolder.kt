/*
 * Reuses the outgoing document layout and binding for incoming documents and adds a read-by line.
 * The reader's epoch-millisecond timestamp is shown as a local date-time in the device's time
 * zone, using the shared formatter. When nobody has read the message, the text is set to null.
 */
package com.raltalor.carrier.ui.main.chat.dialog.holders.messages

import android.view.View
import android.widget.TextView
import com.raltalor.carrier.R
import com.raltalor.common.utils.DateUtils
import com.raltalor.common.utils.bindView
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset

open class IncomingDocumentMessageHolder (itemView: View, payload: Any?) :
    OutcomingDocumentMessageHolder(itemView, payload) {

    private val readBy: TextView by bindView(R.id.readBy)

    override fun onBind(document: Document) {
        super.onBind(document)

        readBy.text = document.readBy?.let {
            readBy.context.getString(
                R.string.read_by,
                it.name,
                Instant.ofEpochMilli(it.timestamp).atZone(ZoneOffset.systemDefault()).toLocalDateTime()
                    .format(DateUtils.dateTimeFormatter.get()))
        }
    }
}
