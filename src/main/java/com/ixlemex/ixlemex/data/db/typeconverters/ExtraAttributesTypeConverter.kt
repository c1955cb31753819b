/*
 * Stores a list of ExtraAttributes as JSON text in one Room column and rebuilds it on read, so
 * both methods must keep the same format.
 */
package com.ixlemex.ixlemex.data.db.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixlemex.ixlemex.data.model.entity.ExtraAttributes

class ExtraAttributesTypeConverter {
    @TypeConverter
    fun toDealArrayList(value: String): ArrayList<ExtraAttributes?>? {
        // The token tells Gson which element class to build.
        val listType = object : TypeToken<ArrayList<ExtraAttributes?>?>() {}.type
        return Gson().fromJson<ArrayList<ExtraAttributes?>>(value, listType)
    }

    @TypeConverter
    fun fromDealArrayList(dealList: ArrayList<ExtraAttributes?>): String? {
        return Gson().toJson(dealList)
    }

}
