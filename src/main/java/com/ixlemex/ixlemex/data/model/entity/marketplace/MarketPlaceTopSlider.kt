/*
 * Describes one top slider entry, filled by Gson from the JSON keys named on each property; a key
 * missing from the response leaves its property null.
 */
package com.ixlemex.ixlemex.data.model.entity.marketplace

import com.google.gson.annotations.SerializedName

class MarketPlaceTopSlider {
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("title")
    var title: Any? = null
    @SerializedName("image")
    var image: String? = null
    @SerializedName("image_alt")
    var imageAlt: Any? = null
    @SerializedName("url")
    var url: String? = null
    @SerializedName("product_id")
    var productId: Any? = null
    /**
     * Under Any?, a numeric price arrives as a Double.
     */
    @SerializedName("price")
    var price: Any? = null
    @SerializedName("discount")
    var discount: Any? = null
    @SerializedName("retail_price")
    var retailPrice: Any? = null
}
