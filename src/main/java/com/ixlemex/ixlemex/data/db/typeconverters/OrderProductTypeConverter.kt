/*
 * Serializes a list of OrderProduct to JSON and parses it back with Gson, creating a new Gson on
 * each call.
 */
package com.ixlemex.ixlemex.data.db.typeconverters

import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.ixlemex.ixlemex.data.model.entity.OrderProduct
import java.lang.reflect.Type

class OrderProductTypeConverter {
    fun fromOrderProductArrayList(orderProducts: ArrayList<OrderProduct?>): String {
        return Gson().toJson(orderProducts)
    }

    fun toOrderProductArrayList(value: String): ArrayList<OrderProduct?> {
        // The anonymous TypeToken subclass records the full generic type, which Gson needs to
        // build OrderProduct elements.
        val listType: Type = object : TypeToken<ArrayList<OrderProduct?>?>() {
        }.getType()
        return Gson().fromJson<ArrayList<OrderProduct?>>(value, listType)
    }
}
