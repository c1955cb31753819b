/*
 * Describes one bank payment-type offer with logo, name, title, type, rule id and top percentages;
 * cashback is a Double here, while discount stays a Float, as does the cashback in
 * VendorExtraResDTO.
 */
package com.ixlemex.data.remote.dto.response.vendor

import com.google.gson.annotations.SerializedName

data class VendorPaymentTypeResDTO(
    @field:SerializedName("bank_logo")
    val bankLogo: String? = null,
    @field:SerializedName("bank_name")
    val bankName: String? = null,
    @field:SerializedName("bank_title")
    val bankTitle: String? = null,
    @field:SerializedName("max_cashback_percent")
    val maxCashbackPercent: Double? = null,
    @field:SerializedName("max_discount_percent")
    val maxDiscountPercent: Float? = null,
    @field:SerializedName("rule_id")
    val ruleId: Long? = null,
    @field:SerializedName("type")
    val type: String? = null
)
