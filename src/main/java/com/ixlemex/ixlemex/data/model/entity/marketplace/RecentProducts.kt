/*
 * Models one product or deal from a listing response, deserialized by Gson from the keys in each
 * @SerializedName, with the nested LeafCategory and Vendors objects parsed the same way. Every
 * property stays null when its key is absent, and the only logic, isFree, treats a missing deal
 * price the same as a zero one.
 */
package com.ixlemex.ixlemex.data.model.entity.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixlemex.ixlemex.data.model.entity.LeafCategory

class RecentProducts {
    @SerializedName("category_ids")
    var categoryIds: List<Int>? = null

    /**
     * Elements are Any, so Gson yields numbers in this list as Double rather than Int.
     */
    @SerializedName("city_ids")
    var cityIds: List<Any>? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("deal_date_from")
    var dealDateFrom: String? = null

    @SerializedName("deal_date_to")
    var dealDateTo: String? = null

    @SerializedName("deal_discount")
    var dealDiscount: Double? = null

    @SerializedName("deal_fine_print")
    var dealFinePrint: String? = null

    @SerializedName("deal_highlights")
    var dealHighlights: String? = null

    @SerializedName("deal_qty_max")
    var dealQtyMax: Int? = null

    @SerializedName("deal_qty_sold")
    var dealQtySold: Int? = null

    @SerializedName("deal_saving")
    var dealSaving: Int? = null

    @SerializedName("deal_type")
    var dealType: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("discount_coupon_badge_content")
    var discountCouponBadgeContent: Any? = null

    @SerializedName("discount_percentage_override")
    var discountPercentageOverride: Int? = null

    @Expose
    @SerializedName("distance")
    var distance: Int? = null

    @SerializedName("external_media_content")
    var externalMediaContent: Any? = null

    @SerializedName("external_media_label")
    var externalMediaLabel: Any? = null

    @SerializedName("extra_product_desc")
    var extraProductDesc: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("images")
    var images: List<String>? = null


    @SerializedName("leaf_category")
    var leafCategory: LeafCategory? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("needs_print")
    var needsPrint: Int? = null

    @SerializedName("partner_url")
    var partnerUrl: String? = null

    @SerializedName("price_deal")
    var priceDeal: Int? = null

    @SerializedName("price_regular")
    var priceRegular: Int? = null

    @SerializedName("product_dislike")
    var productDislike: Int? = null

    @SerializedName("product_id")
    var productId: Int? = null

    @SerializedName("product_like")
    var productLike: Int? = null

    @SerializedName("product_view")
    var productView: Int? = null

    @SerializedName("short_title")
    var shortTitle: String? = null

    @SerializedName("accessible_on")
    var accessibleOn: Int? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("vendor_rate")
    var vendorRate: Float ? = null

    @SerializedName("vendors")
    var vendors: Vendors? = null

    @SerializedName("voucher_date_from")
    var voucherDateFrom: String? = null

    @SerializedName("voucher_date_to")
    var voucherDateTo: String? = null

    /**
     * Returns true unless priceDeal holds a positive value: null gives true, 0 gives true, -5
     * gives true, and 150 gives false. The !! follows the null check because a var property is not
     * smart-cast.
     */
    fun isFree(): Boolean {
        return !(priceDeal != null && priceDeal!! > 0)
    }
}
