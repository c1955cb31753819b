/*
 * Carries the vendor nested in a map point, parsed by Gson through SerializedName keys, with every
 * property nullable and defaulting to null.
 */
package com.ixlemex.data.remote.dto.response.oldnearme

import com.google.gson.annotations.SerializedName

/**
 * Distance has no SerializedName, so Gson matches the JSON key distance by field name; being var,
 * it can also be set after parsing.
 */
data class NearVendorsOnMapVendorResDTO(
    @SerializedName("vendor_id") val vendorId: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("active_products_count") val activeProductsCount: Int? = null,
    @SerializedName("latitude") val latitude: String? = null,
    @SerializedName("longitude") val longitude: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("has_offline_cashback") val hasOfflineCashback: Boolean? = null,
    @SerializedName("offline_cashback_discount") val offlineCashbackDiscount: Float? = null,
    @SerializedName("offline_max_discount_percent") val offlineMaxDiscountPercent: Float? = null,
    var distance: Double? = null,
    @SerializedName("image") val image: String? = null,
)
