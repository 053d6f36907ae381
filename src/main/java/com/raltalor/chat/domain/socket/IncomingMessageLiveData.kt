/*
 * Relays each incoming chat message to its observers and decides whether it should also raise a
 * one-shot notification event. The notification fires only when nobody is watching or when the
 * message belongs to a conversation other than the one being watched. Every posted message,
 * including null, is also handed to the optional listener.
 */
package com.raltalor.chat.domain.socket

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.raltalor.chat.domain.model.MessageModel
import com.raltalor.common.arch.SingleLiveEvent

class IncomingMessageLiveData(
    val context: Context,
    val listener: IncomingMessageListener?
) : MutableLiveData<MessageModel>() {

    interface IncomingMessageListener {
        fun newMessage(liveData: IncomingMessageLiveData, message: MessageModel?)
    }

    var subscribedConversationId: String? = null
    val notificationEvent: SingleLiveEvent<MessageModel> = SingleLiveEvent()

    /**
     * Only one conversation id is kept, so each call replaces the id set by earlier calls. The
     * observer is wrapped and registered with the base class.
     */
    fun observe(conversationId: String, owner: LifecycleOwner, observer: Observer<in MessageModel>) {
        this.subscribedConversationId = conversationId
        super.observe(owner, Observer<MessageModel> { observer.onChanged(it) })
    }

    override fun postValue(value: MessageModel?) {
        super.postValue(value)
        if (hasActiveObservers()) {
            // Say the subscribed id is "a": a message for "b" posts a notification, while one for
            // "a" does not. If both ids are null, nothing is posted.
            if (subscribedConversationId != value?.conversationId) {
                notificationEvent.postValue(value)
            }
        } else {
            notificationEvent.postValue(value)
        }
        listener?.newMessage(this, value)
    }
}
