/*
 * Holds one ordered product with its voucher dates, codes and price.
 */
package com.ixlemex.ixlemex.data.model.entity

import java.util.ArrayList

class OrderProduct {
    /**
     * Lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var product_id: String
    var name: String? = null
    var image: String? = null
    var voucher_date_to: String? = null
    var voucher_date_from: String? = null

    var codes: ArrayList<String> = arrayListOf<String>()
    var price: Long? = null
}
