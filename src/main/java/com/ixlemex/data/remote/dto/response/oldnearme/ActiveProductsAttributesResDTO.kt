package com.ixlemex.data.remote.dto.response.oldnearme

import com.microsoft.clarity.ud.b

/**
 * Every field defaults to null; priceRegular, priceDeal and dealQtySold are var, so they can
 * change after construction.
 */
data class ActiveProductsAttributesResDTO(
    @b("product_id") val productId: Long? = null,
    @b("name") val name: String? = null,
    @b("short_title") val shortTitle: String? = null,
    @b("image") val image: String? = null,
    @b("price_regular") var priceRegular: Float? = null,
    @b("price_deal") var priceDeal: Float? = null,
    @b("deal_qty_sold") var dealQtySold: Int? = null,
    @b("deal_discount") val dealDiscount: Int? = null,
)
