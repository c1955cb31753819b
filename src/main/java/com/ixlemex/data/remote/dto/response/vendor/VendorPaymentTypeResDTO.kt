package com.ixlemex.data.remote.dto.response.vendor

import com.microsoft.clarity.ud.b

/**
 * maxCashbackPercent is Double but maxDiscountPercent is Float, so convert both to one type before
 * comparing them.
 */
data class VendorPaymentTypeResDTO(
    @field:b("bank_logo")
    val bankLogo: String? = null,
    @field:b("bank_name")
    val bankName: String? = null,
    @field:b("bank_title")
    val bankTitle: String? = null,
    @field:b("max_cashback_percent")
    val maxCashbackPercent: Double? = null,
    @field:b("max_discount_percent")
    val maxDiscountPercent: Float? = null,
    @field:b("rule_id")
    val ruleId: Long? = null,
    @field:b("type")
    val type: String? = null
)
