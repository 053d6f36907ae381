/*
 * Retrofit interface for the chat backend that lists conversations, pages a conversation's
 * messages, marks messages read, and posts text or file messages. Each method returns an
 * unexecuted Call, which ConversationRepositoryImpl runs with awaitResult.
 */
package com.raltalor.chat.domain.remote

import com.raltalor.chat.domain.model.ConversationModel
import com.raltalor.chat.domain.model.MessageModel
import com.raltalor.chat.domain.model.MessageResponseModel
import com.raltalor.chat.domain.model.NewMessageModel
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatServiceApi {

    /**
     * When ids is null, Retrofit leaves the query parameter out. ConversationRepositoryImpl passes
     * null for the user's own conversations and a comma-joined list otherwise.
     */
    @GET("/conversation")
    fun conversations(@Query("ids") ids: String?): Call<List<ConversationModel>>

    /**
     * Without a messageId the PUT targets the conversation's messages collection. The overload
     * below targets a single message.
     */
    @PUT("/conversation/{conversationId}/messages")
    fun messageMarkAsRead(@Path("conversationId") conversationId: String): Call<Any>

    @PUT("/conversation/{conversationId}/messages/{messageId}")
    fun messageMarkAsRead(@Path("conversationId") conversationId: String, @Path("messageId") messageId: String): Call<Any>

    /**
     * size and from carry a page length and offset. order is sent as given, and
     * ConversationRepositoryImpl passes desc.
     */
    @GET("/conversation/{conversationId}")
    fun messages(@Path("conversationId") conversationId: String, @Query("size") size: Int, @Query("from") from: Int, @Query("order") order: String):
            Call<List<MessageModel>>

    @POST("/conversation/{conversationId}/message")
    fun sendMessage(@Path("conversationId") conversationId: String, @Body newMessageModel: NewMessageModel): Call<String>

    @Multipart
    @POST("/conversation/{conversationId}/message")
    fun sendAttachment(@Path("conversationId") conversationId: String, @Part files: List<MultipartBody.Part>): Call<MessageResponseModel>

}
