/*
 * Holds the attribute fields of one vendor record, which Gson maps from snake_case JSON keys
 * through each @SerializedName. Every property is nullable and starts as null, so a key that is
 * missing from the payload, or sent as null, stays null and does not fail the parse. A field typed
 * Any takes whatever Gson builds for the JSON value: a String, a Double for any number, a Boolean,
 * a List, or a LinkedTreeMap for an object.
 */
package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.annotations.SerializedName

class AttributesVendors {
    @SerializedName("address")
     var address: String? = null
    @SerializedName("append_date_to_coupon")
     var appendDateToCoupon: Boolean? = null
    @SerializedName("area")
     var area: String? = null
    @SerializedName("business_days")
     var businessDays: String? = null
    @SerializedName("business_hours")
     var businessHours: String? = null
    @SerializedName("category_id")
     var categoryId: Int? = null
    @SerializedName("city")
     var city: String? = null
    @SerializedName("created_at")
     var createdAt: String? = null
    @SerializedName("description")
     var description: String? = null
    @SerializedName("display_locations")
     var displayLocations: String? = null
    @SerializedName("district")
     var district: String? = null
    @SerializedName("email")
     var email: Any? = null
    @SerializedName("enable_google_index")
     var enableGoogleIndex: Boolean? = null
    @SerializedName("image")
     var image: String? = null
    @SerializedName("is_active")
     var isActive: Boolean? = null
    @SerializedName("latitude")
     var latitude: String? = null
    @SerializedName("longitude")
     var longitude: String? = null
    @SerializedName("meta_description")
     var metaDescription: String? = null
    @SerializedName("meta_info")
     var metaInfo: Any? = null
    @SerializedName("meta_keywords")
     var metaKeywords: Any? = null
    @SerializedName("meta_title")
     var metaTitle: String? = null
    @SerializedName("mobile")
     var mobile: String? = null
    @SerializedName("name")
     var name: String? = null
    @SerializedName("national_id")
     var nationalId: String? = null
    @SerializedName("phone")
     var phone: String? = null
    /**
     * Declared Int, so a fractional JSON value such as 4.5 makes Gson throw JsonSyntaxException
     * instead of rounding.
     */
    @SerializedName("rating_override")
     var ratingOverride: Int? = null
    @SerializedName("short_description")
     var shortDescription: Any? = null
    @SerializedName("sort_order")
     var sortOrder: Int? = null
    @SerializedName("template_id")
     var templateId: Int? = null
    @SerializedName("vendor_id")
     var vendorId: Int? = null
    @SerializedName("vendor_specific_features")
     var vendorSpecificFeatures: Any? = null
    @SerializedName("website")
     var website: Any? = null

}
