/*
 * Models a pending bank-transfer order built from a LastOrder, and keeps its expiry as the
 * earliest parseable date string passed to updateExpireDateBy.
 */
package com.ixlemex.ixlemex.data.model.entity

import com.microsoft.clarity.uv.DateUtil
import com.ixlemex.ixlemex.data.model.LastOrder
import java.text.ParseException

class BankTransferOrder {

    var orderId: String = ""
    var description: String = ""
    var items: java.util.ArrayList<OrderProduct> = arrayListOf()
    var grandTotal: String? = null
    var expireDate: String? = null

    @Transient
    private var expireDateObject: java.util.Date? = null


    companion object {

        fun createFromLastOrder(order: LastOrder): BankTransferOrder {
            return BankTransferOrder().apply {
                orderId = order.order_id
                // A missing payment or description gives an empty string; expireDate stays null
                // until updateExpireDateBy sets it.
                description = order.payment?.description ?: ""
                grandTotal = order.grand_total
                items = arrayListOf()
                order.getItems().forEach {
                    items.add(it)
                }
            }
        }

    }

    /**
     * Null is ignored and the first date is taken as it is. After that, a new date replaces the
     * current one only if it parses and is strictly earlier, so an equal date keeps the current
     * value. An unparseable new date is ignored, while an unparseable current date is replaced
     * outright without being cached.
     */
    fun updateExpireDateBy(newDate: String?) {
        if (newDate == null) {
            return
        }
        if(expireDate == null){
            expireDate = newDate
            return
        }
        val newDateObject = try {
            DateUtil.d(newDate)
        } catch (ex: ParseException) {
            return
        }

        // the current date is parsed here but not cached in expireDateObject
        val currentDateObject = expireDateObject ?: try {
            DateUtil.d(expireDate)
        } catch (ex: ParseException) {
            expireDate = newDate
            return
        }

        if (newDateObject.before(currentDateObject)) {
            expireDate = newDate
            expireDateObject = newDateObject
        }
    }

}
