/*
 * Carries one cashback vendor entry from a home response. Gson maps the snake_case JSON keys into
 * these fields, and all of them are nullable.
 */
package com.ixlemex.data.remote.dto.response.home

import com.google.gson.annotations.SerializedName

/**
 * Only the coupon percentage is a var, so it is the one value that can change after parsing.
 */
data class HomeCashbackVendorResDTO(
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("local_name")
    val localName: String? = null,
    @field:SerializedName("logo")
    val logo: String? = null,
    @field:SerializedName("slug")
    val slug: String? = null,
    @field:SerializedName("max_cashback_percentage")
    val maxCashbackPercentage: Double? = null,
    @field:SerializedName("max_coupon_percentage")
    var maxCouponPercentage: Double? = null
)
