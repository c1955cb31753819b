/*
 * Describes one product or deal as Gson reads it from JSON. Counters and prices are nullable
 * numbers, while text, dates, images and the nested category and vendor objects are lateinit
 * properties. A lateinit property whose key is missing stays unset and throws
 * UninitializedPropertyAccessException when read, so any code that reads it relies on the endpoint
 * sending that key. isFree is the only logic, and it decides whether the deal is free from
 * priceDeal alone.
 */
package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixlemex.ixlemex.data.db.entity.LeafCategory

class   RecentProducts {
    @SerializedName("accessible_on")
    @Expose
    var accessibleOn: Int? = null
    @SerializedName("can_use_now")
    @Expose
    var canUseNow: Int? = null
    @SerializedName("category_ids")
    @Expose
    lateinit var categoryIds: List<Int>
    @SerializedName("city_ids")
    @Expose
    lateinit var cityIds: List<Any>
    @SerializedName("code")
    var code: String? = null
    @SerializedName("deal_date_from")
    @Expose
    lateinit var dealDateFrom: String
    @SerializedName("deal_date_to")
    @Expose
    lateinit var dealDateTo: String
    /**
     * Declared Double while the other prices and savings are Int. An Int field given a fractional
     * JSON number such as 12.5 makes Gson throw JsonSyntaxException.
     */
    @SerializedName("deal_discount")
    @Expose
    var dealDiscount: Double? = null
    @SerializedName("deal_fine_print")
    @Expose
    lateinit var dealFinePrint: String
    @SerializedName("deal_highlights")
    @Expose
    lateinit var dealHighlights: String
    @SerializedName("deal_qty_max")
    @Expose
    var dealQtyMax: Int? = null
    @SerializedName("deal_qty_sold")
    @Expose
    var dealQtySold: Int? = null
    @SerializedName("deal_saving")
    @Expose
    var dealSaving: Int? = null
    @SerializedName("deal_type")
    @Expose
    lateinit var dealType: String
    @SerializedName("description")
    @Expose
    lateinit var description: String
    @SerializedName("discount_coupon_badge_content")
    @Expose
    lateinit var discountCouponBadgeContent: Any
    @SerializedName("discount_percentage_override")
    @Expose
    var discountPercentageOverride: Int? = null
    @SerializedName("distance")
    @Expose
    var distance: Int? = null
    @SerializedName("external_media_content")
    @Expose
    lateinit var externalMediaContent: Any
    @SerializedName("external_media_label")
    @Expose
    lateinit var externalMediaLabel: Any
    @SerializedName("extra_product_desc")
    @Expose
    lateinit var extraProductDesc: String
    @SerializedName("image")
    @Expose
    lateinit var image: String
    @SerializedName("images")
    @Expose
    lateinit var images: List<String>
    @SerializedName("leaf_category")
    @Expose
    lateinit var leafCategory: LeafCategory
    @SerializedName("name")
    @Expose
    lateinit var name: String
    @SerializedName("needs_print")
    @Expose
    var needsPrint: Int? = null
    @SerializedName("partner_url")
    @Expose
    lateinit var partnerUrl: String
    @SerializedName("price_deal")
    @Expose
    var priceDeal: Int? = null
    @SerializedName("price_regular")
    @Expose
    var priceRegular: Int? = null
    @SerializedName("product_dislike")
    @Expose
    var productDislike: Int? = null
    @SerializedName("product_id")
    @Expose
    var productId: Int? = null
    @SerializedName("product_like")
    @Expose
    var productLike: Int? = null
    @SerializedName("product_view")
    @Expose
    var productView: Int? = null
    @SerializedName("short_title")
    @Expose
    lateinit var shortTitle: String
    @SerializedName("type")
    @Expose
    lateinit var type: String
    @SerializedName("url")
    @Expose
    lateinit var url: String
    @SerializedName("vendor_rate")
    @Expose
    var vendorRate: Float? = null
    @SerializedName("vendors")
    @Expose
    lateinit var vendors: Vendors
    @SerializedName("voucher_date_from")
    @Expose
    lateinit var voucherDateFrom: String
    @SerializedName("voucher_date_to")
    @Expose
    lateinit var voucherDateTo: String
    /**
     * Treats a missing priceDeal as free, so null returns true. Otherwise the result is priceDeal
     * <= 0, so 0 and -5 give true while 150 gives false. priceRegular is never consulted.
     */
    fun isFree():Boolean {
        priceDeal?.let {
            return it <= 0
        }
        return true
    }
}
