package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Mirrors RelatedVendors, except that six fields (email, isActive, metaInfo, metaKeywords, mobile,
 * shortDescription) are private Strings with hand-written accessors.
 */
class VendorInfo {
    @SerializedName(a = "address")
    var address: String? = null
    @Expose
    @SerializedName(a = "append_date_to_coupon")
    var appendDateToCoupon: Boolean? = null
    @Expose
    @SerializedName(a = "area")
    var area: String? = null
    @Expose
    @SerializedName(a = "business_days")
    var businessDays: String? = null
    @Expose
    @SerializedName(a = "business_hours")
    var businessHours: String? = null
    @Expose
    @SerializedName(a = "category_id")
    var categoryId: Int? = null
    @Expose
    @SerializedName(a = "city")
    var city: String? = null
    @SerializedName(a = "created_at")
    var createdAt: String? = null
    @Expose
    @SerializedName(a = "description")
    var description: String? = null
    @Expose
    @SerializedName(a = "display_locations")
    var displayLocations: String? = null
    @SerializedName(a = "district")
    var district: String? = null
    /**
     * Private with default accessors, so Kotlin generates no getter or setter for it, and the
     * explicit getEmail/setEmail below do not clash. The same holds for the other private fields.
     */
    @Expose
    @SerializedName(a = "email")
    private var email: String? = null
    @Expose
    @SerializedName(a = "enable_google_index")
    var enableGoogleIndex: Boolean? = null
    @Expose
    @SerializedName(a = "image")
    var image: String? = null
    @Expose
    @SerializedName(a = "is_active")
    private var isActive: String? = null
    @SerializedName(a = "latitude")
    var latitude: String? = null
    @SerializedName(a = "longitude")
    var longitude: String? = null
    @Expose
    @SerializedName(a = "meta_description")
    var metaDescription: Any? = null
    @Expose
    @SerializedName(a = "meta_info")
    private var metaInfo: String? = null
    @Expose
    @SerializedName(a = "meta_keywords")
    private var metaKeywords: String? = null
    @Expose
    @SerializedName(a = "meta_title")
    var metaTitle: Any? = null
    @Expose
    @SerializedName(a = "mobile")
    private var mobile: String? = null
    @SerializedName(a = "name")
    var name: String? = null
    @Expose
    @SerializedName(a = "national_id")
    var nationalId: Any? = null
    @SerializedName(a = "phone")
    var phone: String? = null
    @Expose
    @SerializedName(a = "rating_override")
    var ratingOverride: Any? = null
    @Expose
    @SerializedName(a = "short_description")
    private var shortDescription: String? = null
    @Expose
    @SerializedName(a = "sort_order")
    var sortOrder: Int? = null
    @Expose
    @SerializedName(a = "template_id")
    var templateId: Int? = null
    @SerializedName(a = "vendor_id")
    var vendorId: Int? = null
    @Expose
    @SerializedName(a = "vendor_specific_features")
    var vendorSpecificFeatures: Any? = null
    @SerializedName(a = "website")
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
