/*
 * Holds one basket line: a deal, quantity and total as strings, plus a coupon list created on
 * first use.
 */
package com.ixlemex.ixlemex.data.model

import com.ixlemex.ixlemex.data.model.entity.Deal

class Item {
    var product: Deal? = null
    var qty: String? = null
    var itemTotal: String? = null
    private var coupons: ArrayList<Code>? = null

    fun getCoupons(): List<Code> {
        if (coupons == null)
            coupons = ArrayList()
        return coupons!!
    }

    fun addCoupons(codes: List<Code>) {
        if (coupons == null) {
            coupons = ArrayList()
        }
        // Skips codes already held, as judged by contains; duplicates inside codes itself are all
        // kept.
        val clippedList = codes.filter { !coupons!!.contains(it) }
        clippedList.forEach {
            coupons!!.add(it)
        }
    }
}
