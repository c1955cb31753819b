package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.a.a_2
import com.google.gson.a.c_2

/**
 * Mirrors RelatedVendors, except that six fields (email, isActive, metaInfo, metaKeywords, mobile,
 * shortDescription) are private Strings with hand-written accessors.
 */
class VendorInfo {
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
    @c_2(a = "created_at")
    var createdAt: String? = null
    @a_2
    @c_2(a = "description")
    var description: String? = null
    @a_2
    @c_2(a = "display_locations")
    var displayLocations: String? = null
    @c_2(a = "district")
    var district: String? = null
    /**
     * Private with default accessors, so Kotlin generates no getter or setter for it, and the
     * explicit getEmail/setEmail below do not clash. The same holds for the other private fields.
     */
    @a_2
    @c_2(a = "email")
    private var email: String? = null
    @a_2
    @c_2(a = "enable_google_index")
    var enableGoogleIndex: Boolean? = null
    @a_2
    @c_2(a = "image")
    var image: String? = null
    @a_2
    @c_2(a = "is_active")
    private var isActive: String? = null
    @c_2(a = "latitude")
    var latitude: String? = null
    @c_2(a = "longitude")
    var longitude: String? = null
    @a_2
    @c_2(a = "meta_description")
    var metaDescription: Any? = null
    @a_2
    @c_2(a = "meta_info")
    private var metaInfo: String? = null
    @a_2
    @c_2(a = "meta_keywords")
    private var metaKeywords: String? = null
    @a_2
    @c_2(a = "meta_title")
    var metaTitle: Any? = null
    @a_2
    @c_2(a = "mobile")
    private var mobile: String? = null
    @c_2(a = "name")
    var name: String? = null
    @a_2
    @c_2(a = "national_id")
    var nationalId: Any? = null
    @c_2(a = "phone")
    var phone: String? = null
    @a_2
    @c_2(a = "rating_override")
    var ratingOverride: Any? = null
    @a_2
    @c_2(a = "short_description")
    private var shortDescription: String? = null
    @a_2
    @c_2(a = "sort_order")
    var sortOrder: Int? = null
    @a_2
    @c_2(a = "template_id")
    var templateId: Int? = null
    @c_2(a = "vendor_id")
    var vendorId: Int? = null
    @a_2
    @c_2(a = "vendor_specific_features")
    var vendorSpecificFeatures: Any? = null
    @c_2(a = "website")
    var website: Any? = null

    // These fields are stored as String but read back as Any
    fun getEmail(): Any? = email

    /**
     * Takes a non-null String, so these setters can never store null; the field starts as null and
     * becomes non-null only once a value is assigned.
     */
    fun setEmail(email: String) {
        this.email = email
    }

    fun getMobile(): Any? = mobile

    fun setMobile(mobile: String) {
        this.mobile = mobile
    }

    fun getShortDescription(): Any? = shortDescription

    fun setShortDescription(shortDescription: String) {
        this.shortDescription = shortDescription
    }

    fun getMetaInfo(): Any? = metaInfo

    fun setMetaInfo(metaInfo: String) {
        this.metaInfo = metaInfo
    }

    fun getIsActive(): Any? = isActive

    fun setIsActive(isActive: String) {
        this.isActive = isActive
    }

    fun getMetaKeywords(): Any? = metaKeywords

    fun setMetaKeywords(metaKeywords: String) {
        this.metaKeywords = metaKeywords
    }
}
