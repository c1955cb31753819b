package com.ixlemex.data.remote.dto.response.crp.bycategory

import com.microsoft.clarity.ud.b

/**
 * Every property is nullable, so callers must handle null for each. Latitude, longitude and rate
 * are strings and need parsing before any numeric use.
 */
data class CRPVendorsByCatAttributesResDTO(
    @b("area") val area: String?,
    @b("city") val city: String?,
    @b("district") val district: String?,
    @b("image") val image: String?,
    @b("latitude") val latitude: String?,
    @b("longitude") val longitude: String?,
    @b("max_discount_percentage") val maxDiscountPercentage: Float?,
    @b("name") val name: String?,
    @b("offline_max_cashback_percent") val offlineMaxCashbackPercent: Float?,
    @b("offline_max_discount_percentage") val offlineMaxDiscountPercentage: Float?,
    @b("offline_review_count") val offlineReviewCount: Int?,
    @b("rate") val rate: String?,
    @b("rate_count") val rateCount: Int?,
    @b("sale_count") val saleCount: Int?,
    @b("url") val url: String?,
    @b("vendor_id") val vendorId: Long?
)
