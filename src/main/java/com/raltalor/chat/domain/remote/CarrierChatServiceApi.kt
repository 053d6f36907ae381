/*
 * Retrofit endpoint set that mirrors ChatServiceApi method for method, with the same parameters
 * and return types, but with every path placed under /carrier/v1. Because it extends
 * ChatServiceApi, an instance of it can be given to ConversationRepositoryImpl in place of the
 * base API.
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

interface CarrierChatServiceApi : ChatServiceApi {

    /**
     * The leading slash makes Retrofit resolve each path from the host root, so any path part of
     * the base URL is dropped.
     */
    @GET("/carrier/v1/conversation")
    override fun conversations(@Query("ids") ids: String?): Call<List<ConversationModel>>

    @PUT("/carrier/v1/conversation/{conversationId}/messages")
    override fun messageMarkAsRead(@Path("conversationId") conversationId: String): Call<Any>

    @PUT("/carrier/v1/conversation/{conversationId}/messages/{messageId}")
    override fun messageMarkAsRead(@Path("conversationId") conversationId: String, @Path("messageId") messageId: String): Call<Any>

    @GET("/carrier/v1/conversation/{conversationId}")
    override fun messages(@Path("conversationId") conversationId: String, @Query("size") size: Int, @Query("from") from: Int, @Query("order") order: String):
            Call<List<MessageModel>>

    @POST("/carrier/v1/conversation/{conversationId}/message")
    override fun sendMessage(@Path("conversationId") conversationId: String, @Body newMessageModel: NewMessageModel): Call<String>

    /**
     * Posts to the same URL as sendMessage, but as a multipart form of file parts instead of a
     * serialized body.
     */
    @Multipart
    @POST("/carrier/v1/conversation/{conversationId}/message")
    override fun sendAttachment(@Path("conversationId") conversationId: String, @Part files: List<MultipartBody.Part>): Call<MessageResponseModel>

}
