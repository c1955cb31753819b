/*
 * Pairs a product id with a quantity, exposed read-only through productId and quantity.
 */
package com.ixlemex.ixlemex.data.model

class ProductUpdate(private var product_id: String?, private var qty: Int) {

    val productId: String?
        get() = product_id

    val quantity: Int
        get() = qty
}
