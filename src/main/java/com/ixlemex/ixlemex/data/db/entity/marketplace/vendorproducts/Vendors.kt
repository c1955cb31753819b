/*
 * Gson-mapped vendor record holding contact, opening-hours and location fields, with the
 * coordinates kept as strings. The district and website fields are typed Any, so Gson fills them
 * with whatever JSON shape arrives. Lateinit fields throw when read if their key was absent, and
 * vendorId stays null.
 */
package com.ixlemex.ixlemex.data.db.entity.marketplace.vendorproducts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Vendors {
    @Expose
    @SerializedName("address")
    lateinit var address: String

    @Expose
    @SerializedName("business_days")
    lateinit var businessDays: String

    @Expose
    @SerializedName("business_hours")
    lateinit var businessHours: String

    @Expose
    @SerializedName("district")
    lateinit var district: Any

    @Expose
    @SerializedName("image")
    lateinit var image: String

    @Expose
    @SerializedName("latitude")
    lateinit var latitude: String

    @Expose
    @SerializedName("longitude")
    lateinit var longitude: String

    @Expose
    @SerializedName("name")
    lateinit var name: String

    @Expose
    @SerializedName("phone")
    lateinit var phone: String

    @Expose
    @SerializedName("vendor_id")
    var vendorId: Int? = null

    @Expose
    @SerializedName("website")
    lateinit var website: Any
}
