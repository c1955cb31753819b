/*
 * Gson maps one product's attribute fields onto this class; every property is nullable with a null
 * default, so a key missing from the JSON stays null.
 */
package com.ixlemex.data.remote.dto.response.oldnearme

import com.google.gson.annotations.SerializedName

/**
 * Both prices and the sold count are var, so callers can change them after parsing.
 */
data class ActiveProductsAttributesResDTO(
    @SerializedName("product_id") val productId: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("short_title") val shortTitle: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("price_regular") var priceRegular: Float? = null,
    @SerializedName("price_deal") var priceDeal: Float? = null,
    @SerializedName("deal_qty_sold") var dealQtySold: Int? = null,
    @SerializedName("deal_discount") val dealDiscount: Int? = null,
)
