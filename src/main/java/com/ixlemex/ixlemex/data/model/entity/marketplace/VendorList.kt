/*
 * Holds one vendor record as Gson maps it from JSON. Each backing field carries its JSON key
 * through @field:SerializedName, and Gson reads and writes those fields by reflection. Every
 * property is nullable and starts as null, so a key missing from the response leaves null instead
 * of failing the parse. Callers must null-check each value before use.
 */
package com.ixlemex.ixlemex.data.model.entity.marketplace

import com.google.gson.annotations.SerializedName

class VendorList {
    @field:SerializedName("address")
    var address: String? = null

    /**
     * This nullable Boolean has three states: true, false, or null when the key is missing or the
     * value is JSON null.
     */
    @field:SerializedName("append_date_to_coupon")
    var appendDateToCoupon: Boolean? = null

    @field:SerializedName("area")
    var area: String? = null

    @field:SerializedName("business_days")
    var businessDays: String? = null

    @field:SerializedName("business_hours")
    var businessHours: String? = null

    /**
     * Gson fails the whole parse if it gets a fractional number such as 3.5 for an Int field.
     */
    @field:SerializedName("category_id")
    var categoryId: Int? = null

    @field:SerializedName("city")
    var city: String? = null

    @field:SerializedName("created_at")
    var createdAt: String? = null

    @field:SerializedName("description")
    var description: String? = null

    /**
     * Because the type is Any?, Gson fills it in generic form: an object becomes a map, an array
     * becomes a list, and any number becomes a Double.
     */
    @field:SerializedName("display_locations")
    var displayLocations: Any? = null

    @field:SerializedName("district")
    var district: String? = null

    @field:SerializedName("email")
    var email: Any? = null

    @field:SerializedName("enable_google_index")
    var enableGoogleIndex: Boolean? = null

    @field:SerializedName("image")
    var image: String? = null

    @field:SerializedName("is_active")
    var isActive: Boolean? = null

    /**
     * Coordinates arrive as text, so code that needs numbers must parse them and handle null or
     * malformed strings.
     */
    @field:SerializedName("latitude")
    var latitude: String? = null

    @field:SerializedName("longitude")
    var longitude: String? = null

    @field:SerializedName("meta_description")
    var metaDescription: Any? = null

    @field:SerializedName("meta_info")
    var metaInfo: Any? = null

    @field:SerializedName("meta_keywords")
    var metaKeywords: Any? = null

    @field:SerializedName("meta_title")
    var metaTitle: Any? = null

    @field:SerializedName("mobile")
    var mobile: Any? = null

    @field:SerializedName("name")
    var name: String? = null

    @field:SerializedName("national_id")
    var nationalId: Any? = null

    @field:SerializedName("phone")
    var phone: String? = null

    @field:SerializedName("rating_override")
    var ratingOverride: Any? = null

    @field:SerializedName("short_description")
    var shortDescription: Any? = null

    @field:SerializedName("sort_order")
    var sortOrder: Int? = null

    @field:SerializedName("template_id")
    var templateId: Int? = null

    @field:SerializedName("vendor_id")
    var vendorId: Int? = null

    @field:SerializedName("vendor_specific_features")
    var vendorSpecificFeatures: Any? = null

    @field:SerializedName("website")
    var website: Any? = null
}
