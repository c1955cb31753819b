package com.ixlemex.data.remote.dto.response.deal.product

import com.microsoft.clarity.ud.b

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor, and readers must handle null for any field. Prices, discount, saving, likes and
 * quantities are Int, productId is Long, and all date fields stay as raw strings.
 */
data class ProductAssociatedDealResDTO(
    @b("code") val code: String? = null,
    @b("coupon_end_day") val couponEndDay: Int? = null,
    @b("coupon_start_day") val couponStartDay: Int? = null,
    @b("created_at") val createdAt: String? = null,
    @b("deal_date_from") val dealDateFrom: String? = null,
    @b("deal_date_to") val dealDateTo: String? = null,
    @b("deal_discount") val dealDiscount: Int? = null,
    @b("deal_highlights") val dealHighlights: String? = null,
    @b("deal_qty_max") val dealQtyMax: Int? = null,
    @b("deal_qty_sold") val dealQtySold: Int? = null,
    @b("deal_saving") val dealSaving: Int? = null,

    @b("deal_type") val dealType: String? = null,
    @b("discount_coupon_badge_content") val discountCouponBadgeContent: String? = null,
    @b("extra_product_desc") val extraProductDesc: String? = null,
    @b("image") val image: String? = null,
    @b("images") val images: List<String>? = null,
    @b("is_available") val isAvailable: Boolean? = null,
    @b("is_multiple") val isMultiple: Boolean? = null,
    @b("name") val name: String? = null,
    @b("partner_url") val partnerUrl: String? = null,
    @b("price_deal") val priceDeal: Int? = null,
    @b("price_regular") val priceRegular: Int? = null,
    @b("product_dislikes") val productDislikes: Int? = null,
    @b("product_id") val productId: Long? = null,
    @b("product_likes") val productLikes: Int? = null,

    @b("type") val type: String? = null,
    @b("url") val url: String? = null
)
