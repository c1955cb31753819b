/*
 * Keeps one Vendor as JSON text in a Room column, written and parsed with Gson.
 */
package com.ixlemex.ixlemex.data.db.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixlemex.ixlemex.data.model.entity.Vendor

class VendorTypeConverter {
    @TypeConverter
    fun toVendor(value: String): Vendor? {
        val type = object : TypeToken<Vendor?>() {}.type
        // The JSON literal null reads back as a null Vendor.
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    fun fromVendor(vendor: Vendor): String? {
        return Gson().toJson(vendor)
    }

}
