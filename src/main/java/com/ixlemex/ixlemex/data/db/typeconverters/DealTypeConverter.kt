/*
 * Turns a list of Deal entries, which may hold nulls, into a JSON string for one Room column and
 * parses it back with Gson.
 */
package com.ixlemex.ixlemex.data.db.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixlemex.ixlemex.data.model.entity.Deal

class DealTypeConverter {
    @TypeConverter
    fun toDealArrayList(value: String): ArrayList<Deal?>? {
        // The token keeps the Deal element type at runtime.
        val listType = object : TypeToken<ArrayList<Deal?>?>() {}.type
        return Gson().fromJson<ArrayList<Deal?>>(value, listType)
    }

    @TypeConverter
    fun fromDealArrayList(dealList: ArrayList<Deal?>): String? {
        return Gson().toJson(dealList)
    }

}
