/*
 * Pairs a product id with a quantity and exposes both read-only under other names.
 */
package com.ixlemex.ixlemex.data.model.entity

class ProductUpdate(
        private var product_id: String?,
        private var qty: Int
) {
    val productId: String?
        get() = product_id

    val quantity: Int
        get() = qty
}
