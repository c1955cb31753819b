/*
 * Holds an order's id, status, total, payment and items; the items start as an empty list.
 */
package com.ixlemex.ixlemex.data.db.entity

import com.ixlemex.ixlemex.model.entity.Item
import com.ixlemex.ixlemex.data.model.Payment

class PaymentResult {

    var order_id: String? = null
    var status: String? = null
    var grand_total: String? = null
    var payment: Payment? = null
    var items: ArrayList<Item> = ArrayList()

    fun isPendingStatus(): Boolean {
        // Ignores case, and a null status returns false rather than throwing.
        return STATUS_PENDING.equals(status, ignoreCase = true)
    }

    companion object {
        private val STATUS_PENDING = "pending"
    }
}
