/*
 * Turns a list of Item into a JSON string and back with Gson; decoding passes a TypeToken-captured
 * list type so elements come back as Item, not generic maps.
 */
package com.ixlemex.ixlemex.data.db.typeconverters

import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.ixlemex.ixlemex.data.model.Item
import java.lang.reflect.Type

class ItemTypeConverter {
    fun fromItemArrayList(items: ArrayList<Item?>): String {
        return Gson().toJson(items)
    }

    fun toItemArrayList(value: String): ArrayList<Item?> {
        val listType: Type = object : TypeToken<ArrayList<Item?>?>() {
        }.getType()
        return Gson().fromJson<ArrayList<Item?>>(value, listType)
    }
}
