/*
 * Holds one active product from a vendors-of-category response, filled by Gson reflection from
 * snake_case JSON keys mapped through @SerializedName. Nothing here validates or converts values,
 * so callers must handle every null themselves.
 */
package com.ixlemex.data.remote.dto.response.vendorsofcategory

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null rather than
 * failing. Properties typed Any? receive Gson's generic form: objects become maps, arrays become
 * lists, and numbers become Double. The two Date properties are parsed by the date handling of
 * whichever Gson instance reads this class. Equality compares all properties.
 */
data class VendorsOfCategoryActiveProductResDTO(
    @SerializedName("aggregated_deal_end_timestamp") val aggregatedDealEndTimestamp: Int?,
    @SerializedName("aggregated_deal_start_timestamp") val aggregatedDealStartTimestamp: Int?,
    @SerializedName("can_use_now") val canUseNow: Int?,
    @SerializedName("coupon_end_date") val couponEndDate: String?,
    @SerializedName("coupon_end_day") val couponEndDay: Date?,
    @SerializedName("coupon_start_date") val couponStartDate: String?,
    @SerializedName("coupon_start_day") val couponStartDay: Date?,
    @SerializedName("coupons_number") val couponsNumber: Int?,
    @SerializedName("deal_end_date") val dealEndDate: String?,
    @SerializedName("deal_start_date") val dealStartDate: String?,
    @SerializedName("deep_categories") val deepCategories: List<Int>?,
    @SerializedName("description") val description: String?,
    @SerializedName("discount_percentage") val discountPercentage: Int?,
    @SerializedName("discount_percentage_override") val discountPercentageOverride: Any?,
    @SerializedName("external_media_content") val externalMediaContent: Any?,
    @SerializedName("external_media_label") val externalMediaLabel: Any?,
    @SerializedName("image") val image: String?,
    @SerializedName("images") val images: List<String>?,
    @SerializedName("leaf_category") val leafCategory: Any?,
    @SerializedName("name") val name: String?,
    @SerializedName("price") val price: Int?,
    @SerializedName("product_id") val productId: Int?,
    @SerializedName("retail_price") val retailPrice: Int?,
    @SerializedName("short_title") val shortTitle: String?,
    @SerializedName("sort_score") val sortScore: Any?,
    @SerializedName("type_id") val typeId: String?,
    @SerializedName("url_key") val urlKey: String?,
    @SerializedName("vendor_rate") val vendorRate: Int?,
    @SerializedName("vendor_rating_count") val vendorRatingCount: Int?
)
