/*
 * Holds one vendor record parsed by Gson from JSON, with each property bound to a snake_case key
 * through @SerializedName. The nullable Int and Boolean fields default to null, so a missing key
 * leaves them null. The lateinit fields stay uninitialized when their key is absent or null, and
 * reading one then throws UninitializedPropertyAccessException. Fields typed Any take whatever
 * shape the JSON holds, such as a string, a Double, a map or a list.
 */
package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VendorList {
    @SerializedName("address")
    @Expose
    lateinit var address: String
    @SerializedName("vendor_id")
    @Expose
    var vendorId: Int? = null
    @SerializedName("category_id")
    @Expose
    var categoryId: Int? = null
    @SerializedName("name")
    @Expose
    lateinit var name: String
    @SerializedName("description")
    @Expose
    lateinit var description: String
    @SerializedName("image")
    @Expose
    lateinit var image: String
    @SerializedName("area")
    @Expose
    lateinit var area: String
    @SerializedName("city")
    @Expose
    lateinit var city: String
    @SerializedName("district")
    @Expose
    lateinit var district: String
    @SerializedName("latitude")
    @Expose
    lateinit var latitude: String
    @SerializedName("longitude")
    @Expose
    lateinit var longitude: String
    @SerializedName("phone")
    @Expose
    lateinit var phone: String
    /**
     * Because mobile, email, website and the other Any fields carry no fixed type, callers must
     * check the runtime type before use, and a JSON number here arrives as a Double.
     */
    @SerializedName("mobile")
    @Expose
    lateinit var mobile: Any
    @SerializedName("email")
    @Expose
    lateinit var email: Any
    @SerializedName("website")
    @Expose
    lateinit var website: Any
    @SerializedName("national_id")
    @Expose
    lateinit var nationalId: Any
    @SerializedName("business_hours")
    @Expose
    lateinit var businessHours: String
    @SerializedName("business_days")
    @Expose
    lateinit var businessDays: String
    @SerializedName("short_description")
    @Expose
    lateinit var shortDescription: Any
    @SerializedName("meta_title")
    @Expose
    lateinit var metaTitle: Any
    @SerializedName("meta_description")
    @Expose
    lateinit var metaDescription: Any
    @SerializedName("meta_keywords")
    @Expose
    lateinit var metaKeywords: Any
    /**
     * The JvmName pair gives Java callers getIsActive and setIsActive in place of the isActive and
     * setActive accessors Kotlin makes for an is-prefixed property.
     */
    @SerializedName("is_active")
    @Expose
    @get:JvmName("getIsActive")
    @set:JvmName("setIsActive")
    var isActive: Boolean? = null
    @SerializedName("sort_order")
    @Expose
    var sortOrder: Int? = null
    @SerializedName("created_at")
    @Expose
    lateinit var createdAt: String
    @SerializedName("template_id")
    @Expose
    var templateId: Int? = null
    @SerializedName("vendor_specific_features")
    @Expose
    lateinit var vendorSpecificFeatures: Any
    @SerializedName("rating_override")
    @Expose
    lateinit var ratingOverride: Any
    @SerializedName("enable_google_index")
    @Expose
    var enableGoogleIndex: Boolean? = null
    @SerializedName("display_locations")
    @Expose
    lateinit var displayLocations: Any
    @SerializedName("append_date_to_coupon")
    @Expose
    var appendDateToCoupon: Boolean? = null
    @SerializedName("meta_info")
    @Expose
    lateinit var metaInfo: Any

}
