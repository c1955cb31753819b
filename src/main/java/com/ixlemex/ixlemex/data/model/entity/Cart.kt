/*
 * Holds a cart response: a status, a message, totals as strings or numbers, a list of deals and a
 * list of titled totals. Both lists start null and are created empty on first read, so callers
 * always get a non-null list.
 */
package com.ixlemex.ixlemex.data.model.entity

import com.ixlemex.ixlemex.data.model.entity.Deal
import java.io.Serializable
import java.util.ArrayList

class Cart : Serializable {
    var status: Boolean = false
    var message: String? = null
    var grandTotal: String? = null
    private var items: MutableList<Deal>? = null

    fun getItems(): List<Deal> {
        if (items == null) {
            items = ArrayList()
        }
        return items!!
    }

    var totalItemsCount: String? = null
    var totalDealSaving: Long? = null
    var totalPriceRegular: Long? = null
    private var totals: MutableList<Total>? = null

    fun getTotals(): List<Total> {
        if (totals == null) {
            totals = ArrayList()
        }
        return totals!!
    }

    val itemsSize: Int
        get() = getItems().size

    /**
     * True when there are no deals, including when none were ever set.
     */
    fun isEmpty(): Boolean {
        return itemsSize == 0
    }

    class Total : Serializable {
        var title: String? = null
        var amount: String? = null
            internal set

        /**
         * Matches the title ignoring case; a null title gives false here and in isSubTotal.
         */
        fun isGrandTotal(): Boolean {
            return title.equals("Grand Total", ignoreCase = true)
        }

        fun isSubTotal(): Boolean {
            return title.equals("Subtotal", ignoreCase = true)
        }
    }
}
