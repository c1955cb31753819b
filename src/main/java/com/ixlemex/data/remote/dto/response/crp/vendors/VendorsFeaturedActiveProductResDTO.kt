/*
 * Holds one product entry from a vendors response as Gson deserializes it. Each property is bound
 * to a snake_case JSON key through @SerializedName, so renaming a Kotlin property leaves parsing
 * unchanged, while editing an annotation string changes which key is read. Every property is
 * nullable because a key missing from the JSON leaves its property null.
 */
package com.ixlemex.data.remote.dto.response.crp.vendors

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? receive whatever Gson's default object handling builds, such as a String,
 * Double, List or map, so callers must check the runtime type before using them. activeProducts
 * nests this same type, which lets the JSON hold products within products to any depth.
 */
data class VendorsFeaturedActiveProductResDTO(
    @SerializedName("aggregated_deal_end_timestamp") val aggregatedDealEndTimestamp: Int?,
    @SerializedName("aggregated_deal_start_timestamp") val aggregatedDealStartTimestamp: Int?,
    @SerializedName("can_use_now") val canUseNow: Int?,
    @SerializedName("coupon_end_date") val couponEndDate: String?,
    @SerializedName("coupon_end_day") val couponEndDay: Any?,
    @SerializedName("coupon_start_date") val couponStartDate: String?,
    @SerializedName("coupon_start_day") val couponStartDay: Any?,
    @SerializedName("coupons_number") val couponsNumber: Int?,
    @SerializedName("deal_end_date") val dealEndDate: String?,
    @SerializedName("deal_highlights") val dealHighlights: String?,
    @SerializedName("deal_start_date") val dealStartDate: String?,
    @SerializedName("deep_categories") val deepCategories: List<Int>?,
    @SerializedName("description") val description: String?,
    @SerializedName("discount_coupon_badge_content") val discountCouponBadgeContent: Any?,
    @SerializedName("discount_percentage") val discountPercentage: Double?,
    @SerializedName("discount_percentage_override") val discountPercentageOverride: Any?,
    @SerializedName("external_media_content") val externalMediaContent: Any?,
    @SerializedName("external_media_label") val externalMediaLabel: Any?,
    @SerializedName("image") val image: String?,
    @SerializedName("images") val images: List<VendorsFeaturedImageResDTO>?,
    @SerializedName("leaf_category") val leafCategory: Any?,
    @SerializedName("name") val name: String?,
    @SerializedName("price") val price: Int?,
    @SerializedName("product_id") val productId: Int?,
    @SerializedName("retail_price") val retailPrice: Int?,
    @SerializedName("short_title") val shortTitle: String?,
    @SerializedName("sort_score") val sortScore: Any?,
    @SerializedName("type_id") val typeId: String?,
    @SerializedName("url_key") val urlKey: String?,
    @SerializedName("vendor_rate") val vendorRate: Double?,
    @SerializedName("vendor_rating_count") val vendorRatingCount: Int?,
    @SerializedName("active_products") val activeProducts: List<VendorsFeaturedActiveProductResDTO>?
)
