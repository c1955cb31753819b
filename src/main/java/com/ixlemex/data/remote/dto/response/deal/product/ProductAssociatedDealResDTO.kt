/*
 * Describes one deal tied to a product as it arrives from the remote API, with Gson's
 * SerializedName annotations mapping the snake_case JSON keys onto Kotlin properties. The class
 * holds no logic; callers only read its properties after Gson fills them.
 */
package com.ixlemex.data.remote.dto.response.deal.product

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null, and readers must handle that for each field. Dates stay as raw strings. Prices,
 * discount, saving and counts are whole Int values, while productId is a Long.
 */
data class ProductAssociatedDealResDTO(
    @SerializedName("code") val code: String? = null,
    @SerializedName("coupon_end_day") val couponEndDay: Int? = null,
    @SerializedName("coupon_start_day") val couponStartDay: Int? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("deal_date_from") val dealDateFrom: String? = null,
    @SerializedName("deal_date_to") val dealDateTo: String? = null,
    @SerializedName("deal_discount") val dealDiscount: Int? = null,
    @SerializedName("deal_highlights") val dealHighlights: String? = null,
    @SerializedName("deal_qty_max") val dealQtyMax: Int? = null,
    @SerializedName("deal_qty_sold") val dealQtySold: Int? = null,
    @SerializedName("deal_saving") val dealSaving: Int? = null,

    @SerializedName("deal_type") val dealType: String? = null,
    @SerializedName("discount_coupon_badge_content") val discountCouponBadgeContent: String? = null,
    @SerializedName("extra_product_desc") val extraProductDesc: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("images") val images: List<String>? = null,
    @SerializedName("is_available") val isAvailable: Boolean? = null,
    @SerializedName("is_multiple") val isMultiple: Boolean? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("partner_url") val partnerUrl: String? = null,
    @SerializedName("price_deal") val priceDeal: Int? = null,
    @SerializedName("price_regular") val priceRegular: Int? = null,
    @SerializedName("product_dislikes") val productDislikes: Int? = null,
    @SerializedName("product_id") val productId: Long? = null,
    @SerializedName("product_likes") val productLikes: Int? = null,

    @SerializedName("type") val type: String? = null,
    @SerializedName("url") val url: String? = null
)
