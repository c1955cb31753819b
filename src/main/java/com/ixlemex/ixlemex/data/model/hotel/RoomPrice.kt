package com.ixlemex.ixlemex.data.model.hotel

import com.microsoft.clarity.ud.b

/**
 * Every field defaults to null, so a value absent from the source data stays null and callers must
 * handle it.
 */
data class RoomPrice(
    @field:b("date")
    val date: String? = null,
    @field:b("old_extra_bed_charge")
    val oldExtraBedCharge: Int? = null,
    @field:b("price")
    val price: Int? = null,
    @field:b("extra_bed_charge_discount_percent")
    val extraBedChargeDiscountPercent: Int? = null,
    @field:b("old_price")
    val oldPrice: Int? = null,
    @field:b("extra_bed_charge")
    val extraBedCharge: Int? = null,
    @field:b("availability")
    val availability: Int? = null,
    @field:b("discount_percent")
    val discountPercent: Int? = null
)
