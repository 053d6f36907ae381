/*
 * Room DAO for the sent-message table: writes block the calling thread, while getMessages returns
 * observable LiveData.
 */
package com.raltalor.chat.domain.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.raltalor.chat.domain.local.entity.SentMessageEntity

@Dao
interface SentMessageDao {

    @Insert
    fun insert(message: SentMessageEntity)

    @Update
    fun update(message: SentMessageEntity)

    /**
     * Newest first; Room re-runs the query and emits a new list whenever the table changes.
     */
    @Query("SELECT * FROM SentMessageEntity WHERE conversationId LIKE :conversationId ORDER BY createAt DESC")
    fun getMessages(conversationId: String?): LiveData<List<SentMessageEntity>>

    /**
     * An id with no matching row deletes nothing.
     */
    @Query("DELETE FROM SentMessageEntity WHERE messageId = :messageId")
    fun deleteById(messageId: String?)

    @Query("DELETE FROM SentMessageEntity")
    fun deleteAll()
}
