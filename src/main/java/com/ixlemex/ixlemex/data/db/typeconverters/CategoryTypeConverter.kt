/*
 * Room uses this pair to keep a list of Category objects in one text column, writing it to JSON
 * with Gson and parsing it back on read.
 */
package com.ixlemex.ixlemex.data.db.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixlemex.ixlemex.data.model.entity.Category

class CategoryTypeConverter {
    @TypeConverter
    fun toCategoryArrayList(value: String): ArrayList<Category>? {
        // The anonymous TypeToken keeps the generic element type, which erasure would otherwise
        // lose.
        val listType = object : TypeToken<ArrayList<Category>>() {
        }.type
        return Gson().fromJson<ArrayList<Category>>(value, listType)
    }

    @TypeConverter
    fun fromCategoryArrayList(categories: ArrayList<Category?>): String? {
        return Gson().toJson(categories)
    }
}
