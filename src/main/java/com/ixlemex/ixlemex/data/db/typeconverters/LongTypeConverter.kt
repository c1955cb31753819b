/*
 * Saves a list of Long values as a JSON array string in Room and reads it back.
 */
package com.ixlemex.ixlemex.data.db.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LongTypeConverter {
    @TypeConverter
    fun toLongArrayList(value: String): ArrayList<Long>? {
        val listType = object : TypeToken<ArrayList<Long>?>() {}.type
        // Without this token, Gson would give Double elements instead of Long.
        return Gson().fromJson<ArrayList<Long>?>(value, listType)
    }

    @TypeConverter
    fun fromLongArrayList(longList: ArrayList<Long>): String? {
        return Gson().toJson(longList)
    }
}
