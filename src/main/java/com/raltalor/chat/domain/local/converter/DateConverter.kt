/*
 * Maps Date to epoch milliseconds for storage and back; a null Date stores as null.
 */
package com.raltalor.chat.domain.local.converter

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {

    @TypeConverter
    fun toDate(dateLong: Long): Date {
        return Date(dateLong)
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }


}
