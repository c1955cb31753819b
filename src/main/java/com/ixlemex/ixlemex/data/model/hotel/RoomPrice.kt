/*
 * Holds one room pricing entry as Gson fills it from the JSON keys named in each annotation.
 */
package com.ixlemex.ixlemex.data.model.hotel

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves that field null, and
 * readers must handle null for each value.
 */
data class RoomPrice(
    @field:SerializedName("date")
    val date: String? = null,
    @field:SerializedName("old_extra_bed_charge")
    val oldExtraBedCharge: Int? = null,
    @field:SerializedName("price")
    val price: Int? = null,
    @field:SerializedName("extra_bed_charge_discount_percent")
    val extraBedChargeDiscountPercent: Int? = null,
    @field:SerializedName("old_price")
    val oldPrice: Int? = null,
    @field:SerializedName("extra_bed_charge")
    val extraBedCharge: Int? = null,
    @field:SerializedName("availability")
    val availability: Int? = null,
    @field:SerializedName("discount_percent")
    val discountPercent: Int? = null
)
