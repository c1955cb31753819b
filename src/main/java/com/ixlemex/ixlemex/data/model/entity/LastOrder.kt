/*
 * Holds the summary of an order: id, total, status, payment, first-time flag and line items. The
 * list of items is created on demand, so callers never receive null.
 */
package com.ixlemex.ixlemex.data.model.entity

import com.ixlemex.ixlemex.data.model.entity.OrderProduct

class LastOrder {

    private var items: MutableList<OrderProduct>? = null
    /**
     * Creates an empty list on the first call and returns that same list afterwards, so items
     * added through it are kept.
     */
    fun getItems(): MutableList<OrderProduct> {
        if (items == null) {
            items = ArrayList()
        }
        return items!!
    }
    var order_id: String? = null
    var grand_total: String? = null
    var status: String? = null
    var payment: Payment? = null
    var first_time: Boolean = false

    /**
     * Case-insensitive, so "PENDING" also counts; a null status gives false.
     */
    fun isPendingStatus(): Boolean {
        return STATUS_PENDING.equals(status, ignoreCase = true)
    }

    companion object {
        private const val STATUS_PENDING = "pending"
    }
}
