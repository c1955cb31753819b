/*
 * Holds one nearby vendor parsed from JSON by Gson, with each property bound to its snake_case key
 * through SerializedName; every property is nullable, so an absent or null key leaves it null.
 */
package com.ixlemex.data.remote.dto.response.oldnearme

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude stay strings and need parsing before numeric use; rate, rate count and
 * distance are var, so they can be reassigned after parsing.
 */
data class NearVendorsAttributesResDTO(
    @SerializedName("vendor_id") val vendorId: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("latitude") val latitude: String? = null,
    @SerializedName("longitude") val longitude: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("has_offline_cashback") val hasOfflineCashback: Boolean? = null,
    @SerializedName("offline_cashback_discount") val offlineCashbackDiscount: Float? = null,
    @SerializedName("offline_max_discount_percent") val offlineMaxDiscountPercent: Float? = null,
    @SerializedName("max_discount_percentage") val maxDiscountPercentage: Float? = null,
    @SerializedName("vendor_rate") var vendorRate: Double? = null,
    @SerializedName("vendor_rate_count") var vendorRateCount: Int? = null,
    @SerializedName("distance") var distance: Double? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("active_products") val activeProducts: List<ActiveProductsResDTO>?,
)
