/*
 * Cart response model whose list getters never return null: a missing items or totals list is
 * replaced by an empty one on first access, so itemsSize, isEmpty and hasShipping also work on an
 * empty cart.
 */
package com.ixlemex.ixlemex.model.entity

import com.ixlemex.ixlemex.data.model.entity.Deal

class Cart {
    var status:Boolean = false
    var message:String? = null
    private var items:List<Deal>? = null
    fun getItems():List<Deal> {
        if (items == null) items = ArrayList()
        return items!!
    }
    private var totals:List<Total>? = null
    fun getTotals():List<Total> {
        if (totals == null) totals = ArrayList()
        return totals!!
    }
    var totalItemsCount:String? = null
    val itemsSize:Int
        get() = getItems().size

    var grandTotal:String? = null

    fun isEmpty():Boolean {
        return itemsSize == 0
    }

    fun hasShipping():Boolean {
        return getItems().any { it.isKala }
    }

    class Total {
        var amount:String? = null
            internal set
        var title:String? = null

        /**
         * Matches the title ignoring case; a null title makes both this and isSubTotal return
         * false.
         */
        fun isGrandTotal():Boolean {
            return title.equals("Grand Total", true)
        }

        fun isSubTotal():Boolean {
            return title.equals("Subtotal", true)
        }
    }
}
