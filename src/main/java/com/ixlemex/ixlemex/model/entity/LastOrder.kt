/*
 * Holds one order's id, grand total, status, payment and items, each filled in after construction.
 */
package com.ixlemex.ixlemex.model.entity

import com.ixlemex.ixlemex.data.model.entity.OrderProduct
import com.ixlemex.ixlemex.data.model.Payment

class LastOrder {
    var order_id: String? = null
    var grand_total: String? = null
    var status: String? = null
    var payment: Payment? = null
    var first_time = false

    private var items: MutableList<OrderProduct>? = null

    /**
     * Creates and keeps an empty list on first call, so callers never receive null.
     */
    fun getItems(): List<OrderProduct> {
        if (items == null) {
            items = ArrayList()
        }
        return items!!
    }

    /**
     * False when status is null; "PENDING" or any other casing of pending counts.
     */
    val isPendingStatus: Boolean
        get() = STATUS_PENDING.equals(status, ignoreCase = true)

    companion object {

        private const val STATUS_PENDING = "pending"
    }
}
