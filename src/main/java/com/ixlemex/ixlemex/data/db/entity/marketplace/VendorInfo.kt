/*
 * Gson target for a vendor record with the same JSON keys as RelatedVendors, but six fields are
 * private String values, read through getters that return Any? and written through setters that
 * take a non-null String. Only some fields carry @Expose. Under a Gson built with
 * excludeFieldsWithoutExposeAnnotation, unmarked ones such as address, name, phone and vendorId
 * stay null, while a default Gson ignores @Expose and fills them all.
 */
package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VendorInfo {
    @SerializedName(value = "address")
    var address: String? = null
    @Expose
    @SerializedName(value = "append_date_to_coupon")
    var appendDateToCoupon: Boolean? = null
    @Expose
    @SerializedName(value = "area")
    var area: String? = null
    @Expose
    @SerializedName(value = "business_days")
    var businessDays: String? = null
    @Expose
    @SerializedName(value = "business_hours")
    var businessHours: String? = null
    @Expose
    @SerializedName(value = "category_id")
    var categoryId: Int? = null
    @Expose
    @SerializedName(value = "city")
    var city: String? = null
    @SerializedName(value = "created_at")
    var createdAt: String? = null
    @Expose
    @SerializedName(value = "description")
    var description: String? = null
    @Expose
    @SerializedName(value = "display_locations")
    var displayLocations: String? = null
    @SerializedName(value = "district")
    var district: String? = null
    /**
     * Because this property is private, Kotlin generates no accessors for it, which lets getEmail
     * and setEmail below be declared by hand without a JVM signature clash; making it public would
     * cause that clash. The same holds for the other private String fields.
     */
    @Expose
    @SerializedName(value = "email")
    private var email: String? = null
    @Expose
    @SerializedName(value = "enable_google_index")
    var enableGoogleIndex: Boolean? = null
    @Expose
    @SerializedName(value = "image")
    var image: String? = null
    /**
     * Since this is a String field, Gson's string adapter turns a JSON boolean or number into its
     * text, so true is stored as "true" and 1 as "1"; a JSON object or array here makes parsing
     * fail.
     */
    @Expose
    @SerializedName(value = "is_active")
    private var isActive: String? = null
    @SerializedName(value = "latitude")
    var latitude: String? = null
    @SerializedName(value = "longitude")
    var longitude: String? = null
    @Expose
    @SerializedName(value = "meta_description")
    var metaDescription: Any? = null
    @Expose
    @SerializedName(value = "meta_info")
    private var metaInfo: String? = null
    @Expose
    @SerializedName(value = "meta_keywords")
    private var metaKeywords: String? = null
    @Expose
    @SerializedName(value = "meta_title")
    var metaTitle: Any? = null
    @Expose
    @SerializedName(value = "mobile")
    private var mobile: String? = null
    @SerializedName(value = "name")
    var name: String? = null
    @Expose
    @SerializedName(value = "national_id")
    var nationalId: Any? = null
    @SerializedName(value = "phone")
    var phone: String? = null
    @Expose
    @SerializedName(value = "rating_override")
    var ratingOverride: Any? = null
    @Expose
    @SerializedName(value = "short_description")
    private var shortDescription: String? = null
    @Expose
    @SerializedName(value = "sort_order")
    var sortOrder: Int? = null
    @Expose
    @SerializedName(value = "template_id")
    var templateId: Int? = null
    @SerializedName(value = "vendor_id")
    var vendorId: Int? = null
    @Expose
    @SerializedName(value = "vendor_specific_features")
    var vendorSpecificFeatures: Any? = null
    @SerializedName(value = "website")
    var website: Any? = null

    // These fields are stored as String but read back as Any
    fun getEmail(): Any? = email

    /**
     * Accepts only a non-null String, so this setter cannot reset the field to null.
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

    /**
     * Returns the stored text, for example "true" or "1" rather than a Boolean or number, typed as
     * Any?, so callers must check the type or cast it.
     */
    fun getIsActive(): Any? = isActive

    fun setIsActive(isActive: String) {
        this.isActive = isActive
    }

    fun getMetaKeywords(): Any? = metaKeywords

    fun setMetaKeywords(metaKeywords: String) {
        this.metaKeywords = metaKeywords
    }
}
