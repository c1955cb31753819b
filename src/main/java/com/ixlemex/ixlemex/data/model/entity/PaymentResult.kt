/*
 * Carries an order's id, status, total, items and payment, and reports whether the order is still
 * pending.
 */
package com.ixlemex.ixlemex.data.model.entity

import com.ixlemex.ixlemex.data.model.Item
import com.ixlemex.ixlemex.data.model.Payment

import java.util.ArrayList

class PaymentResult {
    var order_id: String = ""
    var status: String? = null
    var grand_total: String? = null
    var items = arrayListOf<Item>()
    var payment: Payment? = null
    /**
     * Matching ignores case, so "Pending" gives true, and a null status gives false.
     */
    val isPendingStatus: Boolean get() = STATUS_PENDING.equals(status, true)

    companion object {
        private const val STATUS_PENDING = "pending"
    }
}
