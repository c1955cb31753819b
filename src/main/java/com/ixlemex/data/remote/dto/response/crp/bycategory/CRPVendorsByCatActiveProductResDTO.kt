/*
 * Describes one active product in a vendors-by-category response, read from JSON by Gson with each
 * key bound through @SerializedName. Every property is nullable, so an absent key leaves null
 * rather than failing. Date-typed properties are filled by the Gson instance's Date adapter, while
 * the aggregated timestamps, prices and coupon count arrive as Int.
 */
package com.ixlemex.data.remote.dto.response.crp.bycategory

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson fills these fields by reflection, so lists such as images and deepCategories may be null
 * themselves and may also contain null elements.
 */
data class CRPVendorsByCatActiveProductResDTO(
    @SerializedName("aggregated_deal_end_timestamp")
    val aggregatedDealEndTimestamp: Int?,
    @SerializedName("aggregated_deal_start_timestamp")
    val aggregatedDealStartTimestamp: Int?,
    @SerializedName("can_use_now")
    val canUseNow: Int?,
    @SerializedName("coupon_end_date")
    val couponEndDate: Date?,
    @SerializedName("coupon_end_day")
    val couponEndDay: Date?,
    @SerializedName("coupon_start_date")
    val couponStartDate: Date?,
    @SerializedName("coupon_start_day")
    val couponStartDay: Date?,
    @SerializedName("coupons_number")
    val couponsNumber: Int?,
    @SerializedName("deal_end_date")
    val dealEndDate: String?,
    @SerializedName("deal_highlights")
    val dealHighlights: String?,
    @SerializedName("deal_start_date")
    val dealStartDate: Date?,
    @SerializedName("deep_categories")
    val deepCategories: List<Int?>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("discount_percentage")
    val discountPercentage: Double?,
    @SerializedName("images")
    val images: List<CRPVendorsByCatImageResDTO?>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("product_id")
    val productId: Int?,
    @SerializedName("retail_price")
    val retailPrice: Int?,
    @SerializedName("short_title")
    val shortTitle: String?,
    @SerializedName("type_id")
    val typeId: String?,
    @SerializedName("url_key")
    val urlKey: String?,
    @SerializedName("vendor_rate")
    val vendorRate: Double?,
    @SerializedName("vendor_rating_count")
    val vendorRatingCount: Int?
)
