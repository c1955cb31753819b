/*
 * Converts a single Payment to and from a JSON string with Gson; decoding takes its Type from
 * Guava's TypeToken rather than Gson's.
 */
package com.ixlemex.ixlemex.data.db.typeconverters

import com.google.gson.Gson
import com.ixlemex.ixlemex.data.model.Payment
import java.lang.reflect.Type

class PaymentTypeConverter {
    fun fromPayment(payment: Payment): String {
        return Gson().toJson(payment)
    }

    fun toPayment(value: String): Payment {
        val type: Type = object : com.google.common.reflect.TypeToken<Payment?>() {
        }.getType()
        return Gson().fromJson(value, type)
    }
}
