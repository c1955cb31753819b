package com.ixlemex.data.remote.dto.response.vendor

import com.microsoft.clarity.ud.b

/**
 * Every field is nullable and defaults to null, so callers must handle any value being absent, and
 * a null list is distinct from an empty one. Latitude and longitude are strings and need parsing
 * before numeric use. The facilities property is keyed "new_facilities", and extra is the only
 * var, so it can be reassigned after construction.
 */
data class VendorAttributeResDTO(
    @b("address")
    val address: String? = null,
    @b("business_timing")
    val businessTiming: String? = null,
    @b("business_days")
    val businessDays: String? = null,
    @b("business_hours")
    val businessHours: String? = null,
    @b("category_id")
    val categoryId: Int? = null,
    @b("description")
    val description: String? = null,
    @b("district")
    val district: String? = null,
    @b("new_facilities")
    val facilities: List<VendorFacilityResDTO>? = null,
    @b("features")
    val features: List<VendorFeatureResDTO>? = null,
    @b("image")
    val image: String? = null,
    @b("image_gallery")
    val imageGallery: List<VendorImageGalleryResDTO>? = null,
    @b("is_active")
    val isActive: Boolean? = null,
    @b("latitude")
    val latitude: String? = null,
    @b("logo")
    val logo: String? = null,
    @b("longitude")
    val longitude: String? = null,
    @b("mobile")
    val mobile: String? = null,
    @b("name")
    val name: String? = null,
    @b("phone")
    val phone: String? = null,
    @b("vendor_id")
    val vendorId: Long? = null,
    @b("video_gallery")
    val videoGallery: List<VendorVideoGalleryResDTO>? = null,
    @b("website")
    val website: String? = null,
    @b("sale_count")
    val saleCount: Int? = null,
    @b("offline_cashback_extra")
    var extra: VendorExtraResDTO? = null,
    @b("has_offline_cashback")
    val hasOfflineCashback: Boolean? = null,
    @b("offline_max_discount_percentage")
    val offlineMaxDiscountPercentage: Float? = null,
    @b("offline_max_cashback_percent")
    val offlineMaxCashbackPercent: Float? = null,
    @b("max_discount_percentage")
    val maxDiscountPercentage: Float? = null,
    @b("active_products_count")
    val activeProductCount: Int? = null
)
