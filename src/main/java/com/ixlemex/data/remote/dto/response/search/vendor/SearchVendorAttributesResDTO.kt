/*
 * Holds one vendor's attributes from a search response, filled by Gson, which matches each field
 * to the JSON key in its SerializedName annotation. Every field is nullable, so code reading this
 * object has to handle any attribute being null.
 */
package com.ixlemex.data.remote.dto.response.search.vendor

import com.google.gson.annotations.SerializedName

/**
 * Latitude, longitude and rate arrive as strings while offlineRate is a Float, so callers must
 * parse the string values before doing arithmetic. Only the last four parameters have null
 * defaults, which lets Kotlin code build an instance without passing them.
 */
data class SearchVendorAttributesResDTO(
    @SerializedName("address") val address: String?,
    @SerializedName("area") val area: String?,
    @SerializedName("category") val category: List<SearchCategoryResDTO>?,
    @SerializedName("city") val city: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("district") val district: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?,
    @SerializedName("max_discount_percentage") val maxDiscountPercentage: Float?,
    @SerializedName("name") val name: String?,
    @SerializedName("offline_rate") val offlineRate: Float?,
    @SerializedName("offline_review_count") val offlineReviewCount: Int?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("price") val price: Float?,
    @SerializedName("rate") val rate: String?,
    @SerializedName("rate_count") val rateCount: Int?,
    @SerializedName("retail_price") val retailPrice: Float?,
    @SerializedName("sale_count") val saleCount: Int?,
    @SerializedName("url") val url: String?,
    @SerializedName("vendor_id") val vendorId: Long?,
    @SerializedName("active_products_count") val activeProductsCount: Int?=null,
    @SerializedName("has_offline_cashback") val hasOfflineCashback: Boolean? = null,
    @SerializedName("offline_max_discount_percentage") val offlineMaxDiscountPercentage: Float? = null,
    @SerializedName("offline_max_cashback_percent") val offlineMaxCashbackPercent: Float? = null,
)
