/*
 * Converts a list of Voucher to a JSON array string and back with Gson, building a new Gson
 * instance on every call.
 */
package com.ixlemex.ixlemex.data.db.typeconverters

import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.ixlemex.ixlemex.data.model.entity.Voucher
import java.lang.reflect.Type

class VoucherTypeConverter {
    fun fromVoucherArrayList(vouchers: ArrayList<Voucher?>): String {
        return Gson().toJson(vouchers)
    }

    fun toVoucherArrayList(value: String): ArrayList<Voucher?> {
        val listType: Type = object : TypeToken<ArrayList<Voucher?>?>() {
        }.getType()
        return Gson().fromJson<ArrayList<Voucher?>>(value, listType)
    }
}
