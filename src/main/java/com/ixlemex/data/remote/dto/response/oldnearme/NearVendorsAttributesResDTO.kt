package com.ixlemex.data.remote.dto.response.oldnearme

import com.microsoft.clarity.ud.b

/**
 * Every field except activeProducts defaults to null, so activeProducts must be passed when
 * building one in code. Latitude and longitude are strings; rate, rate count and distance can be
 * reassigned.
 */
data class NearVendorsAttributesResDTO(
    @b("vendor_id") val vendorId: Long? = null,
    @b("name") val name: String? = null,
    @b("latitude") val latitude: String? = null,
    @b("longitude") val longitude: String? = null,
    @b("district") val district: String? = null,
    @b("has_offline_cashback") val hasOfflineCashback: Boolean? = null,
    @b("offline_cashback_discount") val offlineCashbackDiscount: Float? = null,
    @b("offline_max_discount_percent") val offlineMaxDiscountPercent: Float? = null,
    @b("max_discount_percentage") val maxDiscountPercentage: Float? = null,
    @b("vendor_rate") var vendorRate: Double? = null,
    @b("vendor_rate_count") var vendorRateCount: Int? = null,
    @b("distance") var distance: Double? = null,
    @b("image") val image: String? = null,
    @b("active_products") val activeProducts: List<ActiveProductsResDTO>?,
)
