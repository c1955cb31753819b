/*
 * Holds one order as Gson reads it from JSON: its creation time, order id, product list and
 * subtotal, every field optional.
 */
package com.ixlemex.data.remote.dto.response.mytakhfifan

import com.google.gson.annotations.SerializedName
import java.util.Date

data class MyIxlemexResDTO(
    @SerializedName("created_at")
    val createdAt: Date? = null,
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("products")
    val products: List<MyIxlemexProductResDTO>? = null,
    @SerializedName("sub_total")
    val subTotal: String? = null,
)
