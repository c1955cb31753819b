/*
 * Carries one product's attributes; every field defaults to null, and the price and sold-count
 * fields can be changed after construction.
 */
package com.ixlemex.domain.entity.nearme

data class ActiveProductsAttributesEntity(
    val productId: Long? = null,
    val name: String? = null,
    val shortTitle: String? = null,
    val image: String? = null,
    var priceRegular: Float? = null,
    var priceDeal: Float? = null,
    var dealQtySold: Int? = null,
    val dealDiscount: Int? = null
)
