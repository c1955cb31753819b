package com.ixlemex.data.remote.dto.response.home

import com.microsoft.clarity.ud.b

/**
 * maxCouponPercentage is a var, so changing it alters equals and hashCode; avoid it while the
 * object sits in a hash collection.
 */
data class HomeCashbackVendorResDTO(
    @field:b("name")
    val name: String? = null,
    @field:b("local_name")
    val localName: String? = null,
    @field:b("logo")
    val logo: String? = null,
    @field:b("slug")
    val slug: String? = null,
    @field:b("max_cashback_percentage")
    val maxCashbackPercentage: Double? = null,
    @field:b("max_coupon_percentage")
    var maxCouponPercentage: Double? = null
)
