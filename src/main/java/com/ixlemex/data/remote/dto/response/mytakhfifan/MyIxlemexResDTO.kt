package com.ixlemex.data.remote.dto.response.mytakhfifan

import com.microsoft.clarity.ud.b
import java.util.Date

/**
 * Every field defaults to null, and subTotal arrives as text rather than a number.
 */
data class MyIxlemexResDTO(
    @b("created_at")
    val createdAt: Date? = null,
    @b("order_id")
    val orderId: String? = null,
    @b("products")
    val products: List<MyIxlemexProductResDTO>? = null,
    @b("sub_total")
    val subTotal: String? = null,
)
