package com.ixlemex.ixlemex.data.model.entity.marketplace

import com.microsoft.clarity.ud.b

/**
 * Every property is nullable and starts as null, so a missing value and an unset one look the
 * same; each read needs a null check.
 */
class VendorList {
    @field:b("address")
    var address: String? = null

    @field:b("append_date_to_coupon")
    var appendDateToCoupon: Boolean? = null

    @field:b("area")
    var area: String? = null

    @field:b("business_days")
    var businessDays: String? = null

    @field:b("business_hours")
    var businessHours: String? = null

    @field:b("category_id")
    var categoryId: Int? = null

    @field:b("city")
    var city: String? = null

    @field:b("created_at")
    var createdAt: String? = null

    @field:b("description")
    var description: String? = null

    /**
     * Properties typed Any? have no declared shape here, so callers must check the runtime type
     * before using them.
     */
    @field:b("display_locations")
    var displayLocations: Any? = null

    @field:b("district")
    var district: String? = null

    @field:b("email")
    var email: Any? = null

    @field:b("enable_google_index")
    var enableGoogleIndex: Boolean? = null

    @field:b("image")
    var image: String? = null

    @field:b("is_active")
    var isActive: Boolean? = null

    /**
     * Coordinates are held as text, so turning them into numbers is left to the caller and can
     * fail on malformed values.
     */
    @field:b("latitude")
    var latitude: String? = null

    @field:b("longitude")
    var longitude: String? = null

    @field:b("meta_description")
    var metaDescription: Any? = null

    @field:b("meta_info")
    var metaInfo: Any? = null

    @field:b("meta_keywords")
    var metaKeywords: Any? = null

    @field:b("meta_title")
    var metaTitle: Any? = null

    @field:b("mobile")
    var mobile: Any? = null

    @field:b("name")
    var name: String? = null

    @field:b("national_id")
    var nationalId: Any? = null

    @field:b("phone")
    var phone: String? = null

    @field:b("rating_override")
    var ratingOverride: Any? = null

    @field:b("short_description")
    var shortDescription: Any? = null

    @field:b("sort_order")
    var sortOrder: Int? = null

    @field:b("template_id")
    var templateId: Int? = null

    @field:b("vendor_id")
    var vendorId: Int? = null

    @field:b("vendor_specific_features")
    var vendorSpecificFeatures: Any? = null

    @field:b("website")
    var website: Any? = null
}
