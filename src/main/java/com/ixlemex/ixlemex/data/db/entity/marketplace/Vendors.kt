/*
 * Holds a shorter vendor summary parsed by Gson, using a subset of the keys in VendorList. It
 * follows the same lateinit rule, so reading a property whose key was missing or null throws.
 */
package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Vendors {
    @SerializedName("vendor_id")
    @Expose
    var vendorId: Int? = null
    @SerializedName("name")
    @Expose
    lateinit var name: String
    @SerializedName("image")
    @Expose
    lateinit var image: String
    @SerializedName("district")
    @Expose
    lateinit var district: String
    @SerializedName("phone")
    @Expose
    lateinit var phone: String
    @SerializedName("website")
    @Expose
    lateinit var website: Any
    @SerializedName("business_hours")
    @Expose
    lateinit var businessHours: String
    @SerializedName("business_days")
    @Expose
    lateinit var businessDays: String
    @SerializedName("address")
    @Expose
    lateinit var address: String
    /**
     * Coordinates are kept as text, so callers parse them before numeric use.
     */
    @SerializedName("latitude")
    @Expose
    lateinit var latitude: String
    @SerializedName("longitude")
    @Expose
    lateinit var longitude: String
}
