/*
 * Pairs a product id with a quantity, both readable through accessors only.
 */
package com.ixlemex.ixlemex.model.entity

class ProductUpdate(private var product_id: String?, private var qty: Int) {

    val productId: String?
        get() = product_id

    fun getQuantity(): Int {
        return qty
    }
}
