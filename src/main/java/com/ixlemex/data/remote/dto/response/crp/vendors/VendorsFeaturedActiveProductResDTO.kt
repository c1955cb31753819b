package com.ixlemex.data.remote.dto.response.crp.vendors

import com.microsoft.clarity.ud.b

/**
 * Every field is nullable, so readers must handle null for any value. Fields typed Any? keep
 * whatever value arrives, and callers must check its type before use. activeProducts nests this
 * same type, so each entry may hold its own list; nothing here limits that depth, and recursive
 * walks should stop on null or empty lists.
 */
data class VendorsFeaturedActiveProductResDTO(
    @b("aggregated_deal_end_timestamp") val aggregatedDealEndTimestamp: Int?,
    @b("aggregated_deal_start_timestamp") val aggregatedDealStartTimestamp: Int?,
    @b("can_use_now") val canUseNow: Int?,
    @b("coupon_end_date") val couponEndDate: String?,
    @b("coupon_end_day") val couponEndDay: Any?,
    @b("coupon_start_date") val couponStartDate: String?,
    @b("coupon_start_day") val couponStartDay: Any?,
    @b("coupons_number") val couponsNumber: Int?,
    @b("deal_end_date") val dealEndDate: String?,
    @b("deal_highlights") val dealHighlights: String?,
    @b("deal_start_date") val dealStartDate: String?,
    @b("deep_categories") val deepCategories: List<Int>?,
    @b("description") val description: String?,
    @b("discount_coupon_badge_content") val discountCouponBadgeContent: Any?,
    @b("discount_percentage") val discountPercentage: Double?,
    @b("discount_percentage_override") val discountPercentageOverride: Any?,
    @b("external_media_content") val externalMediaContent: Any?,
    @b("external_media_label") val externalMediaLabel: Any?,
    @b("image") val image: String?,
    @b("images") val images: List<VendorsFeaturedImageResDTO>?,
    @b("leaf_category") val leafCategory: Any?,
    @b("name") val name: String?,
    @b("price") val price: Int?,
    @b("product_id") val productId: Int?,
    @b("retail_price") val retailPrice: Int?,
    @b("short_title") val shortTitle: String?,
    @b("sort_score") val sortScore: Any?,
    @b("type_id") val typeId: String?,
    @b("url_key") val urlKey: String?,
    @b("vendor_rate") val vendorRate: Double?,
    @b("vendor_rating_count") val vendorRatingCount: Int?,
    @b("active_products") val activeProducts: List<VendorsFeaturedActiveProductResDTO>?
)
