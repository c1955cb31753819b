/*
 * Holds one vendor's attributes as Gson reads them from a JSON object. Each snake_case key is
 * bound to its property by @SerializedName, and the active_products array is read into a nested
 * list of TaxonomyCollectionsActiveProductResDTO.
 */
package com.ixlemex.data.remote.dto.response.nearme.vendor

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is missing or null in the JSON reads as null, and
 * callers must check for it. The types follow the payload as declared: latitude, longitude and
 * rate arrive as strings, while distance, offlineRate and both prices are numbers.
 */
data class TaxonomyCollectionsAttributesResDTO(
    @SerializedName("active_products") val activeProducts: List<TaxonomyCollectionsActiveProductResDTO>?,
    @SerializedName("address") val address: String?,
    @SerializedName("area") val area: String?,
    @SerializedName("badge") val badge: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("distance") val distance: Double?,
    @SerializedName("district") val district: String?,
    @SerializedName("has_offline_cashback") val hasOfflineCashback: Boolean?,
    @SerializedName("image") val image: String?,
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?,
    @SerializedName("max_discount_percentage") val maxDiscountPercentage: Double?,
    @SerializedName("name") val name: String?,
    @SerializedName("offline_max_cashback_percent") val offlineMaxCashbackPercent: Double?,
    @SerializedName("offline_max_discount_percentage") val offlineMaxDiscountPercentage: Double?,
    @SerializedName("offline_rate") val offlineRate: Float?,
    @SerializedName("offline_review_count") val offlineReviewCount: Int?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("price") val price: Long?,
    @SerializedName("rate") val rate: String?,
    @SerializedName("rate_count") val rateCount: Int?,
    @SerializedName("retail_price") val retailPrice: Long?,
    @SerializedName("vendor_id") val vendorId: Int?
)
