package com.ixlemex.data.remote.dto.response.vendorsofcategory

import com.microsoft.clarity.ud.b
import java.util.Date

/**
 * Every property is nullable, so callers must handle any of them being null. The data class's
 * equals and hashCode compare all 29 properties, including the lists and the Any? values. The Int
 * timestamp fields cannot hold values above 2,147,483,647.
 */
data class VendorsOfCategoryActiveProductResDTO(
    @b("aggregated_deal_end_timestamp") val aggregatedDealEndTimestamp: Int?,
    @b("aggregated_deal_start_timestamp") val aggregatedDealStartTimestamp: Int?,
    @b("can_use_now") val canUseNow: Int?,
    @b("coupon_end_date") val couponEndDate: String?,
    @b("coupon_end_day") val couponEndDay: Date?,
    @b("coupon_start_date") val couponStartDate: String?,
    @b("coupon_start_day") val couponStartDay: Date?,
    @b("coupons_number") val couponsNumber: Int?,
    @b("deal_end_date") val dealEndDate: String?,
    @b("deal_start_date") val dealStartDate: String?,
    @b("deep_categories") val deepCategories: List<Int>?,
    @b("description") val description: String?,
    @b("discount_percentage") val discountPercentage: Int?,
    @b("discount_percentage_override") val discountPercentageOverride: Any?,
    @b("external_media_content") val externalMediaContent: Any?,
    @b("external_media_label") val externalMediaLabel: Any?,
    @b("image") val image: String?,
    @b("images") val images: List<String>?,
    @b("leaf_category") val leafCategory: Any?,
    @b("name") val name: String?,
    @b("price") val price: Int?,
    @b("product_id") val productId: Int?,
    @b("retail_price") val retailPrice: Int?,
    @b("short_title") val shortTitle: String?,
    @b("sort_score") val sortScore: Any?,
    @b("type_id") val typeId: String?,
    @b("url_key") val urlKey: String?,
    @b("vendor_rate") val vendorRate: Int?,
    @b("vendor_rating_count") val vendorRatingCount: Int?
)
