package com.ixlemex.data.remote.dto.response.deal.product

import com.google.gson.annotations.SerializedName

/**
 * The vendor of a product (VendorData).
 */
data class ProductVendorsResDTO(
    @SerializedName("vendor_id") val vendorId: Long? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("business_days") val businessDays: String? = null,
    @SerializedName("business_hours") val businessHours: String? = null,
    @SerializedName("business_timing") val businessTiming: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("website") val website: String? = null,
    @SerializedName("rate") val rate: Float? = null
)
