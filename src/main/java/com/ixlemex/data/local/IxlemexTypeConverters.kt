package com.ixlemex.data.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * The column types IxlemexDatabase_Impl's schema gives the entities' Date and List fields: a Date
 * is stored as epoch milliseconds (INTEGER), a list as JSON text (TEXT).
 */
class IxlemexTypeConverters {
    private val gson = Gson()

    @TypeConverter
    fun fromDate(date: Date?): Long? = date?.time

    @TypeConverter
    fun toDate(millis: Long?): Date? = millis?.let { Date(it) }

    @TypeConverter
    fun fromIntList(list: List<Int>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun toIntList(json: String?): List<Int>? =
        json?.let { gson.fromJson(it, object : TypeToken<List<Int>>() {}.type) }

    @TypeConverter
    fun fromStringList(list: List<String>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun toStringList(json: String?): List<String>? =
        json?.let { gson.fromJson(it, object : TypeToken<List<String>>() {}.type) }
}
