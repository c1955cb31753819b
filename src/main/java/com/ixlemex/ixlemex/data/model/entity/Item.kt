/*
 * Holds a cart line: a deal, a quantity and a total as strings, plus a coupon list created empty
 * on first use.
 */
package com.ixlemex.ixlemex.data.model.entity

import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.data.model.Code
import java.util.ArrayList

open class Item {
    var product: Deal? = null
    var qty: String? = null
    var itemTotal: String? = null
    private var coupons: ArrayList<Code>? = null

    fun getCoupons(): List<Code> {
        if (coupons == null) {
            coupons = ArrayList()
        }
        return coupons!!
    }

    /**
     * Appends each code not already in the list, checked against the list as it stood before this
     * call. Repeats within codes are therefore all added, and an empty codes list changes nothing.
     */
    fun addCoupons(codes: List<Code>) {
        if (coupons == null) {
            coupons = ArrayList()
        }
        var couponsToAdd: ArrayList<Code>? = null
        for (coupon in codes) {
            if (!coupons!!.contains(coupon)) {
                if (couponsToAdd == null) {
                    couponsToAdd = ArrayList()
                }
                couponsToAdd.add(coupon)
            }
        }
        if (couponsToAdd != null) {
            for (coupon in couponsToAdd) {
                coupons!!.add(coupon)
            }
        }
    }
}
