/*
 * Holds a shorter vendor record that Gson parses through field-level key names. These keys overlap
 * with VendorList's, and every value stays null when its key is absent.
 */
package com.ixlemex.ixlemex.data.model.entity.marketplace

import com.google.gson.annotations.SerializedName

class Vendors {
    @field:SerializedName("address")
var address: String? = null

    @field:SerializedName("business_days")
var businessDays: String? = null

    @field:SerializedName("business_hours")
var businessHours: String? = null

    @field:SerializedName("district")
var district: String? = null

    @field:SerializedName("image")
var image: String? = null

    @field:SerializedName("latitude")
var latitude: String? = null

    @field:SerializedName("longitude")
var longitude: String? = null

    @field:SerializedName("name")
var name: String? = null

    @field:SerializedName("phone")
var phone: String? = null

    @field:SerializedName("vendor_id")
var vendorId: Int? = null

    /**
     * Any? accepts whatever JSON type arrives, so callers must check the runtime type before
     * treating it as text.
     */
    @field:SerializedName("website")
var website: Any? = null
}
