/*
 * Holds an order's id, payment, status and total; the item list is created empty on first read.
 */
package com.ixlemex.ixlemex.data.model

import com.ixlemex.ixlemex.data.model.entity.OrderProduct

class LastOrder {
    var order_id = ""

    var first_time = false
    var payment: Payment? = null
    var status: String? = null
    var grand_total: String? = null
    private var items: List<OrderProduct>? = null

    fun getItems(): List<OrderProduct> {
        if (items == null)
            items = ArrayList()
        return items!!
    }

    /**
     * Case-insensitive, so "PENDING" counts; a null status gives false.
     */
    val isPendingStatus: Boolean
        get() = STATUS_PENDING.equals(status, ignoreCase = true)

    companion object {
        private const val STATUS_PENDING = "pending"
    }
}
