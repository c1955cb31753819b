package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the payload leaves its
 * property null. Fields typed Any? take whatever JSON shape arrives, so callers must check the
 * runtime type before using them.
 */
class RelatedVendors {
    @Expose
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
    @Expose
    @SerializedName(a = "created_at")
    var createdAt: String? = null
    @Expose
    @SerializedName(a = "description")
    var description: String? = null
    @Expose
    @SerializedName(a = "display_locations")
    var displayLocations: String? = null
    @Expose
    @SerializedName(a = "district")
    var district: String? = null
    @Expose
    @SerializedName(a = "email")
    var email: Any? = null
    @Expose
    @SerializedName(a = "enable_google_index")
    var enableGoogleIndex: Boolean? = null
    @Expose
    @SerializedName(a = "image")
    var image: String? = null
    /**
     * JvmName keeps the JVM accessors as getIsActive/setIsActive rather than the
     * isActive/setActive that Kotlin generates for an is-prefixed property.
     */
    @Expose
    @SerializedName(a = "is_active")
    @get:JvmName("getIsActive")
    @set:JvmName("setIsActive")
    var isActive: Any? = null
    @Expose
    @SerializedName(a = "latitude")
    var latitude: String? = null
    @Expose
    @SerializedName(a = "longitude")
    var longitude: String? = null
    @Expose
    @SerializedName(a = "meta_description")
    var metaDescription: Any? = null
    @Expose
    @SerializedName(a = "meta_info")
    var metaInfo: Any? = null
    @Expose
    @SerializedName(a = "meta_keywords")
    var metaKeywords: Any? = null
    @Expose
    @SerializedName(a = "meta_title")
    var metaTitle: Any? = null
    @Expose
    @SerializedName(a = "mobile")
    var mobile: Any? = null
    @Expose
    @SerializedName(a = "name")
    var name: String? = null
    @Expose
    @SerializedName(a = "national_id")
    var nationalId: Any? = null
    @Expose
    @SerializedName(a = "phone")
    var phone: String? = null
    @Expose
    @SerializedName(a = "rating_override")
    var ratingOverride: Any? = null
    @Expose
    @SerializedName(a = "short_description")
    var shortDescription: Any? = null
    @Expose
    @SerializedName(a = "sort_order")
    var sortOrder: Int? = null
    @Expose
    @SerializedName(a = "template_id")
    var templateId: Int? = null
    @Expose
    @SerializedName(a = "vendor_id")
    var vendorId: Int? = null
    @Expose
    @SerializedName(a = "vendor_specific_features")
    var vendorSpecificFeatures: Any? = null
    @Expose
    @SerializedName(a = "website")
    var website: Any? = null
}
