/*
 * Room database with one table of sent-message rows whose dates, attachments, types and statuses
 * go through the listed converters. The companion lazily builds one instance per process and holds
 * a shared four-thread executor for blocking writes.
 */
package com.raltalor.chat.domain.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.raltalor.chat.domain.local.converter.AttachmentConverter
import com.raltalor.chat.domain.local.converter.DateConverter
import com.raltalor.chat.domain.local.converter.MessageTypeConverter
import com.raltalor.chat.domain.local.dao.SentMessageDao
import com.raltalor.chat.domain.local.entity.SentMessageEntity
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@Database(entities = [SentMessageEntity::class], version = 6, exportSchema = false)
@TypeConverters(
    value = [
        DateConverter::class, AttachmentConverter::class,
        SentMessageEntity.StatusConverter::class,
        MessageTypeConverter::class]
)
abstract class ChatDatabase : RoomDatabase() {

    abstract fun messageDao(): SentMessageDao

    companion object {

        @Volatile
        private var INSTANCE: ChatDatabase? = null

        private const val NUMBER_OF_THREADS = 4

        /**
         * Room rejects blocking DAO calls on the main thread, so insert, update and delete need a
         * worker; this pool runs up to four at once.
         */
        val databaseWriteExecutor: ExecutorService =
            Executors.newFixedThreadPool(NUMBER_OF_THREADS)


        fun getDatabase(context: Context): ChatDatabase {
            // The outer check skips the lock once built, and the inner one stops two threads that
            // both saw null from building twice.
            if (INSTANCE == null) {
                synchronized(ChatDatabase::class.java) {
                    if (INSTANCE == null) {

                        // The application context keeps the singleton from holding an Activity.
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            ChatDatabase::class.java,
                            "chat_database"
                        ).build()
                    }
                }
            }
            return INSTANCE!!
        }
    }


}
