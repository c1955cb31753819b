/*
 * Plain Gson target for one vendor record: each JSON key is bound by @SerializedName to a nullable
 * property that defaults to null, so a key missing from the payload leaves null rather than
 * failing. Every property carries @Expose, so the class parses the same whether or not the Gson
 * instance skips unexposed fields. Properties typed Any? accept whatever JSON shape arrives, while
 * String?, Int? and Boolean? properties need a matching value.
 */
package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RelatedVendors {
    @Expose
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
    @Expose
    @SerializedName(value = "created_at")
    var createdAt: String? = null
    @Expose
    @SerializedName(value = "description")
    var description: String? = null
    @Expose
    @SerializedName(value = "display_locations")
    var displayLocations: String? = null
    @Expose
    @SerializedName(value = "district")
    var district: String? = null
    /**
     * Any? lets Gson pick the Java type from the token: a string stays a String, a number such as
     * 3 becomes the Double 3.0, true becomes a Boolean, and an object or array becomes a map or
     * list.
     */
    @Expose
    @SerializedName(value = "email")
    var email: Any? = null
    @Expose
    @SerializedName(value = "enable_google_index")
    var enableGoogleIndex: Boolean? = null
    @Expose
    @SerializedName(value = "image")
    var image: String? = null
    /**
     * Without these JvmName targets, Kotlin would expose this is-prefixed property to Java as
     * isActive() and setActive(); they force getIsActive() and setIsActive() instead. Gson binds
     * the field itself, so parsing is unaffected.
     */
    @Expose
    @SerializedName(value = "is_active")
    @get:JvmName("getIsActive")
    @set:JvmName("setIsActive")
    var isActive: Any? = null
    @Expose
    @SerializedName(value = "latitude")
    var latitude: String? = null
    @Expose
    @SerializedName(value = "longitude")
    var longitude: String? = null
    @Expose
    @SerializedName(value = "meta_description")
    var metaDescription: Any? = null
    @Expose
    @SerializedName(value = "meta_info")
    var metaInfo: Any? = null
    @Expose
    @SerializedName(value = "meta_keywords")
    var metaKeywords: Any? = null
    @Expose
    @SerializedName(value = "meta_title")
    var metaTitle: Any? = null
    @Expose
    @SerializedName(value = "mobile")
    var mobile: Any? = null
    @Expose
    @SerializedName(value = "name")
    var name: String? = null
    @Expose
    @SerializedName(value = "national_id")
    var nationalId: Any? = null
    @Expose
    @SerializedName(value = "phone")
    var phone: String? = null
    @Expose
    @SerializedName(value = "rating_override")
    var ratingOverride: Any? = null
    @Expose
    @SerializedName(value = "short_description")
    var shortDescription: Any? = null
    @Expose
    @SerializedName(value = "sort_order")
    var sortOrder: Int? = null
    @Expose
    @SerializedName(value = "template_id")
    var templateId: Int? = null
    @Expose
    @SerializedName(value = "vendor_id")
    var vendorId: Int? = null
    @Expose
    @SerializedName(value = "vendor_specific_features")
    var vendorSpecificFeatures: Any? = null
    @Expose
    @SerializedName(value = "website")
    var website: Any? = null
}
