/*
 * Extends the chat library's list adapter so the screen can reorder, look up and bulk-edit its
 * rows. Each row wraps either a message or a date header, so every method unwraps the item and
 * treats the two kinds apart. The sort and bulk-edit methods redraw the whole list once they
 * finish.
 */
package com.raltalor.carrier.ui.main.chat.dialog.holders.adapter

import com.raltalor.carrier.ui.main.chat.dialog.holders.UIMessageModel
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessagesListAdapter
import java.util.Date
import kotlin.comparisons.compareValues

class CustomMessagesListAdapter(
    senderId: String,
    holders: MessageHolders,
    imageLoader: ImageLoader
) : MessagesListAdapter<UIMessageModel>(senderId, holders, imageLoader){

    fun sort(){
        if (items.size > 1)
            // The comparator passes the second row first, so newer rows come first: a 10:00
            // message sorts above a 09:00 one, and a date header sorts by its own date.
            items.sortWith(Comparator { o, o1 ->
                compareValues(
                   (o1.item as? IMessage)?.createdAt ?: o1.item as Date,
                   (o.item as? IMessage)?.createdAt ?: o.item as Date
               )
            })
        notifyDataSetChanged()
    }

    fun getMessageById(id : String) : UIMessageModel?{
        return items.firstOrNull {
            (it.item as? UIMessageModel)?.id == id
        }?.let { it.item as UIMessageModel }
    }

    fun updateAllMessage(predicate : (UIMessageModel)->Unit){
        this.items.forEach{
            (it.item as? UIMessageModel)?.let(predicate)
        }
        notifyDataSetChanged()
    }

}
