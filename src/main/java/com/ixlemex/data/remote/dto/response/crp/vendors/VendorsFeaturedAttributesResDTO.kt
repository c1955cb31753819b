package com.ixlemex.data.remote.dto.response.crp.vendors

import com.microsoft.clarity.ud.b

/**
 * Every field is nullable, so any may be absent. Latitude, longitude and rate are strings and need
 * parsing before numeric use; the two discount percentages differ in type, Double versus Int.
 */
data class VendorsFeaturedAttributesResDTO(
    @field:b("badge") val badge: String?,
    @field:b("city") val city: String?,
    @field:b("district") val district: String?,
    @field:b("has_offline_cashback") val hasOfflineCashback: Boolean?,
    @field:b("image") val image: String?,
    @field:b("latitude") val latitude: String?,
    @field:b("longitude") val longitude: String?,
    @field:b("max_discount_percentage") val maxDiscountPercentage: Double?,
    @field:b("name") val name: String?,
    @field:b("offline_max_cashback_percent") val offlineMaxCashbackPercent: Double?,
    @field:b("offline_max_discount_percentage") val offlineMaxDiscountPercentage: Int?,
    @field:b("offline_review_count") val offlineReviewCount: Int?,
    @field:b("price") val price: Long?,
    @field:b("rate") val rate: String?,
    @field:b("retail_price") val retailPrice: Long?,
    @field:b("sale_count") val saleCount: Int?,
    @field:b("vendor_id") val vendorId: Long?,
)
