/*
 * Describes one item of the marketplace top slider as Gson reads it. Only id is nullable, and
 * every lateinit property throws when read if its key was absent. The Any-typed price fields hold
 * a Double when the JSON sends a number.
 */
package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.annotations.SerializedName

class MarketPlaceTopSlider {
    @SerializedName("discount")
    lateinit var discount: Any

    @SerializedName("id")
    var id: Int?= null

    @SerializedName("image")
    lateinit var image: String

    @SerializedName("image_alt")
    lateinit var imageAlt: Any

    @SerializedName("name")
    lateinit var name: String

    @SerializedName("price")
    lateinit var price: Any

    @SerializedName("product_id")
    lateinit var productId: Any

    @SerializedName("retail_price")
    lateinit var retailPrice: Any

    @SerializedName("title")
    lateinit var title: Any

    @SerializedName("url")
    lateinit var url: String

}
