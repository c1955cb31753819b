package com.ixlemex.ixlemex.data.model.entity.marketplace

import com.microsoft.clarity.ud.a_2
import com.microsoft.clarity.ud.b
import com.ixlemex.ixlemex.data.model.entity.LeafCategory

/**
 * All properties default to null. Prices are whole Int values while dealDiscount is Double and
 * vendorRate is Float, so mixed arithmetic needs explicit conversion.
 */
class RecentProducts {
    @b("category_ids")
    var categoryIds: List<Int>? = null

    @b("city_ids")
    var cityIds: List<Any>? = null

    @b("code")
    var code: String? = null

    @b("deal_date_from")
    var dealDateFrom: String? = null

    @b("deal_date_to")
    var dealDateTo: String? = null

    @b("deal_discount")
    var dealDiscount: Double? = null

    @b("deal_fine_print")
    var dealFinePrint: String? = null

    @b("deal_highlights")
    var dealHighlights: String? = null

    @b("deal_qty_max")
    var dealQtyMax: Int? = null

    @b("deal_qty_sold")
    var dealQtySold: Int? = null

    @b("deal_saving")
    var dealSaving: Int? = null

    @b("deal_type")
    var dealType: String? = null

    @b("description")
    var description: String? = null

    @b("discount_coupon_badge_content")
    var discountCouponBadgeContent: Any? = null

    @b("discount_percentage_override")
    var discountPercentageOverride: Int? = null

    @a_2
    @b("distance")
    var distance: Int? = null

    @b("external_media_content")
    var externalMediaContent: Any? = null

    @b("external_media_label")
    var externalMediaLabel: Any? = null

    @b("extra_product_desc")
    var extraProductDesc: String? = null

    @b("image")
    var image: String? = null

    @b("images")
    var images: List<String>? = null


    @b("leaf_category")
    var leafCategory: LeafCategory? = null

    @b("name")
    var name: String? = null

    @b("needs_print")
    var needsPrint: Int? = null

    @b("partner_url")
    var partnerUrl: String? = null

    @b("price_deal")
    var priceDeal: Int? = null

    @b("price_regular")
    var priceRegular: Int? = null

    @b("product_dislike")
    var productDislike: Int? = null

    @b("product_id")
    var productId: Int? = null

    @b("product_like")
    var productLike: Int? = null

    @b("product_view")
    var productView: Int? = null

    @b("short_title")
    var shortTitle: String? = null

    @b("accessible_on")
    var accessibleOn: Int? = null

    @b("type")
    var type: String? = null

    @b("url")
    var url: String? = null

    @b("vendor_rate")
    var vendorRate: Float ? = null

    @b("vendors")
    var vendors: Vendors? = null

    @b("voucher_date_from")
    var voucherDateFrom: String? = null

    @b("voucher_date_to")
    var voucherDateTo: String? = null

    /**
     * Anything other than a positive priceDeal counts as free: null gives true, 0 gives true, -5
     * gives true, and 1500 gives false.
     */
    fun isFree(): Boolean {
        // The !! cannot throw, because the null check just before it short-circuits first.
        return !(priceDeal != null && priceDeal!! > 0)
    }
}
