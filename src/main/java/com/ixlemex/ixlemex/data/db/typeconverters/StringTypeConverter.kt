/*
 * Stores a list of nullable strings as one JSON array string via Gson and rebuilds the list from
 * that string.
 */
package com.ixlemex.ixlemex.data.db.typeconverters

import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import java.lang.reflect.Type

class StringTypeConverter {
    fun fromStringArrayList(stringList: ArrayList<String?>): String {
        return Gson().toJson(stringList)
    }

    fun toStringArrayList(value: String): ArrayList<String?> {
        val listType: Type = object : TypeToken<ArrayList<String?>?>() {
        }.getType()
        return Gson().fromJson<ArrayList<String?>>(value, listType)
    }
}
