/*
 * Holds a customer's deal: its product id, display name and image, vouchers, and the coupon start
 * and end strings.
 */
package com.ixlemex.ixlemex.data.model.entity

class CustomerDeal {
    var productId: String = ""

    var name: String? = null

    var image: String? = null

    var vouchers: ArrayList<Voucher>? = arrayListOf()

    var couponStart: String? = null

    var couponEnd: String? = null
}
