package com.ixlemex.data.remote.dto.response.nearme.vendor

import com.microsoft.clarity.ud.b

/**
 * Every property is nullable, so callers must handle null for each one. Latitude, longitude and
 * rate are Strings, unlike the numeric distance and offlineRate, so numeric use needs parsing that
 * can fail on malformed text.
 */
data class TaxonomyCollectionsAttributesResDTO(
    @b("active_products") val activeProducts: List<TaxonomyCollectionsActiveProductResDTO>?,
    @b("address") val address: String?,
    @b("area") val area: String?,
    @b("badge") val badge: String?,
    @b("city") val city: String?,
    @b("created_at") val createdAt: String?,
    @b("distance") val distance: Double?,
    @b("district") val district: String?,
    @b("has_offline_cashback") val hasOfflineCashback: Boolean?,
    @b("image") val image: String?,
    @b("latitude") val latitude: String?,
    @b("longitude") val longitude: String?,
    @b("max_discount_percentage") val maxDiscountPercentage: Double?,
    @b("name") val name: String?,
    @b("offline_max_cashback_percent") val offlineMaxCashbackPercent: Double?,
    @b("offline_max_discount_percentage") val offlineMaxDiscountPercentage: Double?,
    @b("offline_rate") val offlineRate: Float?,
    @b("offline_review_count") val offlineReviewCount: Int?,
    @b("phone") val phone: String?,
    @b("price") val price: Long?,
    @b("rate") val rate: String?,
    @b("rate_count") val rateCount: Int?,
    @b("retail_price") val retailPrice: Long?,
    @b("vendor_id") val vendorId: Int?
)
