/*
 * Cart line item whose coupon list is created lazily, so getCoupons never returns null.
 */
package com.ixlemex.ixlemex.model.entity

import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.data.model.Code

/**
 * A deal with its quantity, total and coupons
 */
open class Item {

    var product:Deal? = null

    var itemTotal:String? = null

    var qty:String? = null

    private var coupons:ArrayList<Code>? = null

    fun getCoupons():List<Code> {
        if (coupons == null) {
            coupons = ArrayList()
        }
        return coupons!!
    }

    /**
     * First collects the codes not already present, checked by equality, then appends them.
     * Duplicates inside codes itself are not filtered, so an existing [A] plus [A, B, B] gives [A,
     * B, B].
     */
    fun addCoupons(codes:List<Code>) {
        if (coupons == null) {
            coupons = ArrayList()
        }
        val toBeAdd = ArrayList<Code>()
        coupons?.let { list ->
            for (coupon in codes) {
                if (!list.contains(coupon)) {
                    toBeAdd.add(coupon)
                }
            }
        }
        coupons?.let { list ->
            for (coupon in toBeAdd) {
                list.add(coupon)
            }
        }
    }


}
