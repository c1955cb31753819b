/*
 * Describes one map marker as Gson reads it: a coordinate array and a count, with optional nested
 * product and vendor details. Product carries location, pricing, rating and deal fields. Its
 * can_use_now value is stored untyped and is turned into a Boolean only on request.
 */
package com.ixlemex.ixlemex.data.model.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MapMarkerInfo : Serializable {
    @SerializedName("coordinates")
    var coordinates: DoubleArray? = null

    @SerializedName("count")
    var count: Int = 0

    @SerializedName("product")
    var product: Product? = null

    @SerializedName("vendor")
    var vendor: Vendor? = null

    class Product : Serializable {
        @SerializedName("product_id")
        var productId: Int? = null

        @SerializedName("latitude")
        var latitude: Double = 0.0

        @SerializedName("longitude")
        var longitude: Double = 0.0

        @SerializedName("name")
        var name: String? = null

        @SerializedName("image")
        var image: String? = null

        @SerializedName("vendor_rate")
        var vendorRate: Float? = null

        @SerializedName("vendor_rate_count")
        var vendorRateCount: Int? = null

        @SerializedName("short_title")
        var shortTitle: String? = null

        @SerializedName("deal_discount")
        var dealDiscount: Float? = null

        @SerializedName("deal_qty_sold")
        var dealSoldCount: Int? = null

        @SerializedName("price_deal")
        var priceDeal: Long? = null

        @SerializedName("price_regular")
        var priceRegular: Long? = null

        /**
         * Kept as Any so the key can hold either a JSON number or a boolean without breaking
         * deserialization.
         */
        @SerializedName("can_use_now")
        var canUseNow: Any = false

        /**
         * Gson stores a JSON number in an Any field as a Double, so 1 becomes 1.0 and gives true.
         * Int covers values set in code, and any other type, including strings such as "1", gives
         * false.
         */
        fun canUseNowAsBoolean(): Boolean = when (val value = canUseNow) {
            is Int -> value == 1
            is Double -> value == 1.0
            is Boolean -> value
            else -> false
        }

        @SerializedName("distance")
        var distance: Float = 0f

    }
}
