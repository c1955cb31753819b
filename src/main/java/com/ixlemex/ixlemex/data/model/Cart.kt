/*
 * Holds a cart response: status, message, deal items, named totals and summary figures. The items
 * and totals lists are created empty on first access. So getItems, getTotals and the extension
 * properties never return null, and callers can add to the returned list directly.
 */
package com.ixlemex.ixlemex.data.model

import com.ixlemex.ixlemex.data.model.entity.Deal
import java.io.Serializable
import java.util.ArrayList

class Cart : Serializable {
    var status : Boolean = false
    var message: String? = null
    private var items: MutableList<Deal>? = null
    private var totals: MutableList<Total>? = null
    var totalItemsCount: String? = null
    var grandTotal: String? = null
    var totalDealSaving: Long? = null
    var totalPriceRegular: Long? = null

    fun getItems(): MutableList<Deal> {
        if (items == null) items = ArrayList()
        return items!!
    }

    fun getTotals(): MutableList<Total> {
        if (totals == null) totals = ArrayList()
        return totals!!
    }

    val itemsSize: Int
        get() = getItems().size

    /** True when an item is goods (isKala), which are shipped; an empty cart gives false. */
    fun hasShipping(): Boolean = getItems().any { it.isKala }

    /**
     * A cart is empty when it has zero items; the totals are not checked.
     */
    val isEmpty: Boolean
        get() = itemsSize == 0

    class Total : Serializable {
        var title: String? = null
        var amount: String? = null
            /**
             * Only code in the same module can set amount.
             */
            internal set

        /**
         * The title is matched ignoring case, so "SUBTOTAL" counts; a null title gives false.
         */
        val isSubTotal: Boolean
            get() = if (title == null) false
            else title!!.equals("Subtotal", ignoreCase = true)

        val isGrandTotal: Boolean
            get() = if (title == null) false
            else title!!.equals("Grand Total", ignoreCase = true)
    }
}

/** The items and totals under the property names the older basket (activity/BasketActivity) reads. */
val Cart.items: MutableList<Deal> get() = getItems()

val Cart.totals: MutableList<Cart.Total> get() = getTotals()
