package com.ixlemex.ixlemex.data.model.entity.marketplace

import com.microsoft.clarity.ud.b

/**
 * Every property is nullable and starts as null, so callers must handle absence of any field.
 * Latitude and longitude are held as text and need parsing before numeric use; email, website and
 * the meta fields are typed Any?, so their runtime type must be checked before use.
 */
class AttributesVendors {
    @b("email")
    var email: Any? = null

    @b("category_id")
    var categoryId: Int? = null

    @b("mobile")
    var mobile: String? = null

    @b("image")
    var image: String? = null

    @b("vendor_specific_features")
    var vendorSpecificFeatures: Any? = null

    @b("created_at")
    var createdAt: String? = null

    @b("district")
    var district: String? = null

    @b("area")
    var area: String? = null

    @b("longitude")
    var longitude: String? = null

    @b("meta_keywords")
    var metaKeywords: Any? = null

    @b("business_hours")
    var businessHours: String? = null

    @b("enable_google_index")
    var enableGoogleIndex: Boolean? = null

    @b("national_id")
    var nationalId: String? = null

    @b("meta_title")
    var metaTitle: String? = null

    @b("phone")
    var phone: String? = null

    @b("short_description")
    var shortDescription: Any? = null

    @b("meta_info")
    var metaInfo: Any? = null

    @b("address")
    var address: String? = null

    @b("latitude")
    var latitude: String? = null

    @b("template_id")
    var templateId: Int? = null

    @b("meta_description")
    var metaDescription: String? = null

    @b("name")
    var name: String? = null

    @b("city")
    var city: String? = null

    @b("vendor_id")
    var vendorId: Int? = null

    @b("sort_order")
    var sortOrder: Int? = null

    @b("is_active")
    var isActive: Boolean? = null

    @b("append_date_to_coupon")
    var appendDateToCoupon: Boolean? = null
    @b("display_locations")
    var displayLocations: String? = null
    @b("rating_override")
    var ratingOverride: Int? = null
    @b("business_days")
    var businessDays:kotlin.String? = null
    @b("website")
    var website: Any? = null
    @b("description")
    var description: String? = null
}
