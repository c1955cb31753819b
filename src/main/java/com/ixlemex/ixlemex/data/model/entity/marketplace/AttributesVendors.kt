/*
 * Holds a vendor's profile as read from JSON by Gson, which fills each property by reflection from
 * the key named in its @SerializedName and leaves it null when that key is absent or null. Nothing
 * here reads or checks the values, so callers must handle null on every property.
 */
package com.ixlemex.ixlemex.data.model.entity.marketplace

import com.google.gson.annotations.SerializedName

class AttributesVendors {
    /**
     * Typed Any? so Gson accepts any JSON shape here: an object comes back as a map, an array as a
     * list and a number as a Double, so callers must check the runtime type before use.
     */
    @SerializedName("email")
    var email: Any? = null

    @SerializedName("category_id")
    var categoryId: Int? = null

    @SerializedName("mobile")
    var mobile: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("vendor_specific_features")
    var vendorSpecificFeatures: Any? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("district")
    var district: String? = null

    @SerializedName("area")
    var area: String? = null

    /**
     * Coordinates are kept as text, so any numeric use must parse them and handle a malformed
     * value.
     */
    @SerializedName("longitude")
    var longitude: String? = null

    @SerializedName("meta_keywords")
    var metaKeywords: Any? = null

    @SerializedName("business_hours")
    var businessHours: String? = null

    /**
     * Gson reads a Boolean? from JSON true or false, and a numeric 0 or 1 under this key fails the
     * parse.
     */
    @SerializedName("enable_google_index")
    var enableGoogleIndex: Boolean? = null

    @SerializedName("national_id")
    var nationalId: String? = null

    @SerializedName("meta_title")
    var metaTitle: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("short_description")
    var shortDescription: Any? = null

    @SerializedName("meta_info")
    var metaInfo: Any? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("latitude")
    var latitude: String? = null

    @SerializedName("template_id")
    var templateId: Int? = null

    @SerializedName("meta_description")
    var metaDescription: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("vendor_id")
    var vendorId: Int? = null

    @SerializedName("sort_order")
    var sortOrder: Int? = null

    @SerializedName("is_active")
    var isActive: Boolean? = null

    @SerializedName("append_date_to_coupon")
    var appendDateToCoupon: Boolean? = null
    @SerializedName("display_locations")
    var displayLocations: String? = null
    @SerializedName("rating_override")
    var ratingOverride: Int? = null
    @SerializedName("business_days")
    var businessDays:kotlin.String? = null
    @SerializedName("website")
    var website: Any? = null
    @SerializedName("description")
    var description: String? = null
}
