/*
 * Holds one vendor's attributes from a by-category vendor response. Gson fills each property from
 * the JSON key named in its SerializedName annotation, not from the Kotlin name.
 */
package com.ixlemex.data.remote.dto.response.crp.bycategory

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key leaves null. Latitude, longitude and rate arrive as
 * strings and must be parsed before any numeric use.
 */
data class CRPVendorsByCatAttributesResDTO(
    @SerializedName("area") val area: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("district") val district: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?,
    @SerializedName("max_discount_percentage") val maxDiscountPercentage: Float?,
    @SerializedName("name") val name: String?,
    @SerializedName("offline_max_cashback_percent") val offlineMaxCashbackPercent: Float?,
    @SerializedName("offline_max_discount_percentage") val offlineMaxDiscountPercentage: Float?,
    @SerializedName("offline_review_count") val offlineReviewCount: Int?,
    @SerializedName("rate") val rate: String?,
    @SerializedName("rate_count") val rateCount: Int?,
    @SerializedName("sale_count") val saleCount: Int?,
    @SerializedName("url") val url: String?,
    @SerializedName("vendor_id") val vendorId: Long?
)
