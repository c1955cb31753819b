package com.ixlemex.data.remote.dto.response.oldnearme

import com.microsoft.clarity.ud.b

/**
 * Unlike the other fields, distance has no key annotation, and it is a var, so it can be set after
 * the object is built.
 */
data class NearVendorsOnMapVendorResDTO(
    @b("vendor_id") val vendorId: Long? = null,
    @b("name") val name: String? = null,
    @b("active_products_count") val activeProductsCount: Int? = null,
    @b("latitude") val latitude: String? = null,
    @b("longitude") val longitude: String? = null,
    @b("district") val district: String? = null,
    @b("has_offline_cashback") val hasOfflineCashback: Boolean? = null,
    @b("offline_cashback_discount") val offlineCashbackDiscount: Float? = null,
    @b("offline_max_discount_percent") val offlineMaxDiscountPercent: Float? = null,
    var distance: Double? = null,
    @b("image") val image: String? = null,
)
