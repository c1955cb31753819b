/*
 * Holds one vendor's attributes as Gson reads them from a JSON response: identity, contact
 * details, location, business hours, media galleries, facilities, features and cashback or
 * discount figures. Nested lists and the extra block are parsed into their own DTO types. Every
 * field is nullable and defaults to null, so a key missing from the payload leaves its field null,
 * and callers must check before use.
 */
package com.ixlemex.data.remote.dto.response.vendor

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys: facilities reads "new_facilities", extra reads
 * "offline_cashback_extra" and activeProductCount reads "active_products_count". Latitude and
 * longitude stay strings as received. Only extra is a var, so it can be reassigned after parsing.
 */
data class VendorAttributeResDTO(
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("business_timing")
    val businessTiming: String? = null,
    @SerializedName("business_days")
    val businessDays: String? = null,
    @SerializedName("business_hours")
    val businessHours: String? = null,
    @SerializedName("category_id")
    val categoryId: Int? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("new_facilities")
    val facilities: List<VendorFacilityResDTO>? = null,
    @SerializedName("features")
    val features: List<VendorFeatureResDTO>? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("image_gallery")
    val imageGallery: List<VendorImageGalleryResDTO>? = null,
    @SerializedName("is_active")
    val isActive: Boolean? = null,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("vendor_id")
    val vendorId: Long? = null,
    @SerializedName("video_gallery")
    val videoGallery: List<VendorVideoGalleryResDTO>? = null,
    @SerializedName("website")
    val website: String? = null,
    @SerializedName("sale_count")
    val saleCount: Int? = null,
    @SerializedName("offline_cashback_extra")
    var extra: VendorExtraResDTO? = null,
    @SerializedName("has_offline_cashback")
    val hasOfflineCashback: Boolean? = null,
    @SerializedName("offline_max_discount_percentage")
    val offlineMaxDiscountPercentage: Float? = null,
    @SerializedName("offline_max_cashback_percent")
    val offlineMaxCashbackPercent: Float? = null,
    @SerializedName("max_discount_percentage")
    val maxDiscountPercentage: Float? = null,
    @SerializedName("active_products_count")
    val activeProductCount: Int? = null
)
