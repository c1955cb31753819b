package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.a.a_2
import com.google.gson.a.c_2

/**
 * Every property is nullable with a null default, so a key missing from the payload leaves its
 * property null. Fields typed Any? take whatever JSON shape arrives, so callers must check the
 * runtime type before using them.
 */
class RelatedVendors {
    @a_2
    @c_2(a = "address")
    var address: String? = null
    @a_2
    @c_2(a = "append_date_to_coupon")
    var appendDateToCoupon: Boolean? = null
    @a_2
    @c_2(a = "area")
    var area: String? = null
    @a_2
    @c_2(a = "business_days")
    var businessDays: String? = null
    @a_2
    @c_2(a = "business_hours")
    var businessHours: String? = null
    @a_2
    @c_2(a = "category_id")
    var categoryId: Int? = null
    @a_2
    @c_2(a = "city")
    var city: String? = null
    @a_2
    @c_2(a = "created_at")
    var createdAt: String? = null
    @a_2
    @c_2(a = "description")
    var description: String? = null
    @a_2
    @c_2(a = "display_locations")
    var displayLocations: String? = null
    @a_2
    @c_2(a = "district")
    var district: String? = null
    @a_2
    @c_2(a = "email")
    var email: Any? = null
    @a_2
    @c_2(a = "enable_google_index")
    var enableGoogleIndex: Boolean? = null
    @a_2
    @c_2(a = "image")
    var image: String? = null
    /**
     * JvmName keeps the JVM accessors as getIsActive/setIsActive rather than the
     * isActive/setActive that Kotlin generates for an is-prefixed property.
     */
    @a_2
    @c_2(a = "is_active")
    @get:JvmName("getIsActive")
    @set:JvmName("setIsActive")
    var isActive: Any? = null
    @a_2
    @c_2(a = "latitude")
    var latitude: String? = null
    @a_2
    @c_2(a = "longitude")
    var longitude: String? = null
    @a_2
    @c_2(a = "meta_description")
    var metaDescription: Any? = null
    @a_2
    @c_2(a = "meta_info")
    var metaInfo: Any? = null
    @a_2
    @c_2(a = "meta_keywords")
    var metaKeywords: Any? = null
    @a_2
    @c_2(a = "meta_title")
    var metaTitle: Any? = null
    @a_2
    @c_2(a = "mobile")
    var mobile: Any? = null
    @a_2
    @c_2(a = "name")
    var name: String? = null
    @a_2
    @c_2(a = "national_id")
    var nationalId: Any? = null
    @a_2
    @c_2(a = "phone")
    var phone: String? = null
    @a_2
    @c_2(a = "rating_override")
    var ratingOverride: Any? = null
    @a_2
    @c_2(a = "short_description")
    var shortDescription: Any? = null
    @a_2
    @c_2(a = "sort_order")
    var sortOrder: Int? = null
    @a_2
    @c_2(a = "template_id")
    var templateId: Int? = null
    @a_2
    @c_2(a = "vendor_id")
    var vendorId: Int? = null
    @a_2
    @c_2(a = "vendor_specific_features")
    var vendorSpecificFeatures: Any? = null
    @a_2
    @c_2(a = "website")
    var website: Any? = null
}
