package com.ixlemex.ixlemex.data.model.entity.marketplace

import com.microsoft.clarity.ud.b

/**
 * Carries a subset of the VendorList properties under the same annotation strings; all are
 * nullable and start null.
 */
class Vendors {
    @field:b("address")
var address: String? = null

    @field:b("business_days")
var businessDays: String? = null

    @field:b("business_hours")
var businessHours: String? = null

    @field:b("district")
var district: String? = null

    @field:b("image")
var image: String? = null

    @field:b("latitude")
var latitude: String? = null

    @field:b("longitude")
var longitude: String? = null

    @field:b("name")
var name: String? = null

    @field:b("phone")
var phone: String? = null

    @field:b("vendor_id")
var vendorId: Int? = null

    @field:b("website")
var website: Any? = null
}
