/*
 * Holds nullable product fields that default to null, and only the regular price, deal price and
 * sold quantity can change after construction.
 */
package com.ixlemex.domain.entity.oldnearme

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
