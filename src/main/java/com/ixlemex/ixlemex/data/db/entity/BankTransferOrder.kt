/*
 * Holds a bank-transfer order built from a LastOrder and keeps its expiry at the earliest date
 * passed to updateExpireDateBy. A transient field caches the parsed expiry once an earlier date
 * replaces the stored one.
 */
package com.ixlemex.ixlemex.data.db.entity

import com.ixlemex.ixlemex.model.entity.LastOrder
import com.ixlemex.ixlemex.data.model.entity.OrderProduct
import com.microsoft.clarity.uv.DateUtil
import java.text.ParseException
import java.util.Date

class BankTransferOrder {

    var orderId: String? = null

    var expireDate: String? = null

    var grandTotal: String? = null

    var description: String = ""

    var items = ArrayList<OrderProduct>()

    /**
     * Transient, so serializers that honor the keyword skip it.
     */
    @Transient
    private var expireDateObject: Date? = null

    /**
     * Null input is ignored; with no stored date the input is taken unparsed; unparsable input is
     * ignored, and an unparsable stored date is replaced. Otherwise the input wins only when
     * strictly earlier than the stored date.
     */
    fun updateExpireDateBy(expireDate: String?) {
        if (expireDate == null) return
        if (this.expireDate == null) {
            this.expireDate = expireDate
            return
        }
        val expiry: Date
        try {
            expiry = DateUtil.d(expireDate)
        } catch (e: ParseException) {
            return
        }
        var date = expireDateObject
        if (date == null) {
            try {
                date = DateUtil.d(this.expireDate)
            } catch (e: ParseException) {
                this.expireDate = expireDate
                return
            }

        }
        if (expiry.before(date)) {
            this.expireDate = expireDate
            expireDateObject = expiry
        }
    }

    companion object {

        /**
         * expireDate stays null, so the first updateExpireDateBy call adopts its value as is.
         */
        fun createFromLastOrder(order: LastOrder): BankTransferOrder {
            val bankTransferOrder = BankTransferOrder()
            bankTransferOrder.orderId = order.order_id
            val payment = order.payment
            val description = payment?.description ?: ""
            bankTransferOrder.description = description
            bankTransferOrder.grandTotal = order.grand_total
            bankTransferOrder.items = ArrayList(order.getItems())
            return bankTransferOrder
        }
    }

}
