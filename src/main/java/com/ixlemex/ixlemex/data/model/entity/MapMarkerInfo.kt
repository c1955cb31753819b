package com.ixlemex.ixlemex.data.model.entity

import com.microsoft.clarity.ud.b

import java.io.Serializable

class MapMarkerInfo : Serializable {
    @b("coordinates")
    var coordinates: DoubleArray? = null

    @b("count")
    var count: Int = 0

    @b("product")
    var product: Product? = null

    @b("vendor")
    var vendor: Vendor? = null

    class Product : Serializable {
        @b("product_id")
        var productId: Int? = null

        /**
         * The 0.0 default is itself a valid coordinate, so an unset position cannot be told apart
         * from one at zero.
         */
        @b("latitude")
        var latitude: Double = 0.0

        @b("longitude")
        var longitude: Double = 0.0

        @b("name")
        var name: String? = null

        @b("image")
        var image: String? = null

        @b("vendor_rate")
        var vendorRate: Float? = null

        @b("vendor_rate_count")
        var vendorRateCount: Int? = null

        @b("short_title")
        var shortTitle: String? = null

        @b("deal_discount")
        var dealDiscount: Float? = null

        @b("deal_qty_sold")
        var dealSoldCount: Int? = null

        @b("price_deal")
        var priceDeal: Long? = null

        @b("price_regular")
        var priceRegular: Long? = null

        @b("can_use_now")
        var canUseNow: Any = false

        /**
         * Only 1, 1.0 or true count as true. Any other number, type or value yields false.
         */
        fun canUseNowAsBoolean(): Boolean = when (val value = canUseNow) {
            is Int -> value == 1
            is Double -> value == 1.0
            is Boolean -> value
            else -> false
        }

        @b("distance")
        var distance: Float = 0f

    }
}
