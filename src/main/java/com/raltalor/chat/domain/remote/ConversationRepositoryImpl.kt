/*
 * Implements ConversationRepository over a ChatServiceApi and a ChatDatabase. Most methods forward
 * to the API and await the Call as a Result. Uploading a list of files is the stateful path: it
 * queues a pending SentMessageEntity insert and sends the files. On success it then queues
 * deletion of that row and fires loadFileEvent with the message id; on failure it queues an update
 * marking the row FAIL. getSentMessages reads those pending rows for a conversation.
 */
package com.raltalor.chat.domain.remote

import androidx.lifecycle.LiveData
import com.raltalor.chat.domain.local.ChatDatabase
import com.raltalor.chat.domain.local.dao.SentMessageDao
import com.raltalor.chat.domain.local.entity.SentMessageEntity
import com.raltalor.chat.domain.model.AttachmentModel
import com.raltalor.chat.domain.model.ConversationModel
import com.raltalor.chat.domain.model.MessageModel
import com.raltalor.chat.domain.model.MessageResponseModel
import com.raltalor.chat.domain.model.NewMessageModel
import com.raltalor.chat.domain.model.SelectParameters
import com.raltalor.common.arch.LiveEvent
import com.raltalor.common.property.AppProperties
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.gildor.coroutines.retrofit.Result
import ru.gildor.coroutines.retrofit.awaitResult
import timber.log.Timber
import java.io.File
import java.io.InputStream
import java.util.Date
import java.util.Locale
import java.util.UUID

class ConversationRepositoryImpl(
    private val api: ChatServiceApi,
    private val chatDatabase: ChatDatabase,
    private val properties: AppProperties
) : ConversationRepository {

    /**
     * Fired with the local message id after a file-list upload succeeds.
     */
    private val loadFileEvent = LiveEvent<String>()

    /**
     * Read on each access. It throws NullPointerException if AppProperties holds no user id.
     */
    private val userId: Long
        get() = properties.userId!!

    fun getMessageDao(): SentMessageDao {
        return chatDatabase.messageDao()
    }

    override fun getLoadFileEvent() = loadFileEvent

    override suspend fun getMessages(conversationId: String, selectParameters: SelectParameters): Result<List<MessageModel>> {
        // take becomes the page size and skip the offset, in descending order. For example, take
        // 20 and skip 40 request the third page of 20.
        return api.messages(conversationId, selectParameters.take, selectParameters.skip, "desc").awaitResult()
    }

    override fun getSentMessages(conversationId: String): LiveData<List<SentMessageEntity>> {
        return getMessageDao().getMessages(conversationId)
    }

    override suspend fun messageMarkAsRead(conversationId: String): Result<Any> {
        return api.messageMarkAsRead(conversationId).awaitResult()
    }

    override suspend fun messageMarkAsRead(conversationId: String, messageId: String): Result<Any> {
        return api.messageMarkAsRead(conversationId, messageId).awaitResult()
    }

    override suspend fun sent(conversationId: String, newMessageModel: NewMessageModel): Result<String> {
        return api.sendMessage(conversationId, newMessageModel).awaitResult()
    }

    override suspend fun sent(conversationId: String, attachment: InputStream, fileName: String): Result<MessageResponseModel> {
        // The whole stream is read into memory and always labelled application/pdf, whatever
        // fileName says.
        val requestFile = attachment.readBytes().toRequestBody("application/pdf".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", fileName, requestFile)

        return api.sendAttachment(conversationId, listOf(body)).awaitResult()
    }

    override suspend fun sent(conversationId: String, attachments: List<File>): Result<MessageResponseModel> {
        // The type for every file is decided by the first one only. For example, [scan.PDF,
        // photo.jpg] lowercases to pdf, so both go as DOC with application/pdf. An empty list
        // throws NoSuchElementException here.
        val isDoc = attachments.first().extension.toLowerCase(Locale.getDefault()) == "pdf"
        val type = if (isDoc) MessageModel.Type.DOC else MessageModel.Type.IMG
        val caption = ""
        val messageId = UUID.randomUUID().toString()

        val filesData = List(attachments.size) {
            AttachmentModel(attachments[it].name, null, attachments[it])
        }

        // The random UUID id identifies this row later for its deletion, its FAIL update and the
        // load event.
        val msg = SentMessageEntity(messageId, conversationId, null, filesData, type, Date(), userId, null, caption)

        // Queued on the database executor instead of running on the calling thread. The row lets
        // getSentMessages show the upload while it is in progress.
        ChatDatabase.databaseWriteExecutor.execute { getMessageDao().insert(msg) }

        val parts = List(attachments.size) {
            val requestFile = attachments[it].asRequestBody((if (isDoc) "application/pdf" else "image/jpeg").toMediaTypeOrNull())
            MultipartBody.Part.createFormData("file", attachments[it].name, requestFile).also {
                Timber.d("This $it")
            }
        }

        val result = api.sendAttachment(conversationId, parts).awaitResult()

        // Error and Exception results both take the else branch, which keeps the row and sets its
        // status to FAIL.
        if (result is Result.Ok) {
            ChatDatabase.databaseWriteExecutor.execute { getMessageDao().deleteById(msg.messageId) }
            getLoadFileEvent().invoke(msg.messageId)
        } else {
            ChatDatabase.databaseWriteExecutor.execute { getMessageDao().update(msg.copy(status = SentMessageEntity.Status.FAIL)) }
        }

        return result
    }

    override suspend fun getMyConversations(): Result<List<ConversationModel>> {
        return api.conversations(null).awaitResult()
    }

    override suspend fun getConversation(vararg id: String): Result<List<ConversationModel>> {
        // Ids are comma-joined into one query value, so getConversation("a", "b") sends ids=a,b.
        return api.conversations(id.joinToString(",")).awaitResult()
    }
}
