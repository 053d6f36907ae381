/*
 * Contract between the chat UI and its data sources. The suspend functions run network calls and
 * hand back their outcome as Result values. getSentMessages and getLoadFileEvent expose locally
 * stored outgoing messages and upload-completion notices as observable LiveData.
 */
package com.raltalor.chat.domain.remote

import androidx.lifecycle.LiveData
import com.raltalor.chat.domain.local.entity.SentMessageEntity
import com.raltalor.chat.domain.model.ConversationModel
import com.raltalor.chat.domain.model.MessageModel
import com.raltalor.chat.domain.model.MessageResponseModel
import com.raltalor.chat.domain.model.NewMessageModel
import com.raltalor.chat.domain.model.SelectParameters
import com.raltalor.common.arch.LiveEvent
import ru.gildor.coroutines.retrofit.Result
import java.io.File
import java.io.InputStream

interface ConversationRepository {

    suspend fun getMessages(conversationId: String, selectParameters: SelectParameters): Result<List<MessageModel>>

    fun getSentMessages(conversationId: String): LiveData<List<SentMessageEntity>>

    suspend fun messageMarkAsRead(conversationId: String) : Result<Any>

    suspend fun messageMarkAsRead(conversationId: String, messageId: String) : Result<Any>

    suspend fun sent(conversationId: String, newMessageModel: NewMessageModel): Result<String>

    /**
     * Uploads one attachment read from a stream and keeps no local pending record. The list
     * overload below does store one.
     */
    suspend fun sent(conversationId: String, attachment: InputStream, fileName: String): Result<MessageResponseModel>

    suspend fun sent(conversationId: String, attachments: List<File>): Result<MessageResponseModel>

    fun getLoadFileEvent(): LiveEvent<String>

    suspend fun getMyConversations(): Result<List<ConversationModel>>

    /**
     * Accepts any number of ids and fetches them together in one request.
     */
    suspend fun getConversation(vararg id: String): Result<List<ConversationModel>>

}
