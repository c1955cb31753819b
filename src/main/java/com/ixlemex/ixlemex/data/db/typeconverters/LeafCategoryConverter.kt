/*
 * Maps a single LeafCategory to a JSON string for a Room column and back with Gson, so the whole
 * object fits in one field.
 */
package com.ixlemex.ixlemex.data.db.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixlemex.ixlemex.data.model.entity.LeafCategory

class LeafCategoryConverter {
    @TypeConverter
    fun toLeafCategory(value: String): LeafCategory? {
        val type = object : TypeToken<LeafCategory>() {}.type
        // Each call builds a fresh Gson.
        return Gson().fromJson<LeafCategory>(value, type)
    }

    @TypeConverter
    fun fromLeafCategory(leafCategory: LeafCategory): String? {
        return Gson().toJson(leafCategory)
    }
}
