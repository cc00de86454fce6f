/*
 * Converts between Date and an epoch-millisecond Long for Room, mapping null to null both ways.
 */
package com.lornevik.water.card.db

import androidx.room.TypeConverter

import java.util.Date

class Converters {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
