/*
 * Carries the vendor-wide top cashback and discount percentages, plus a list of per-payment-type
 * offers parsed as VendorPaymentTypeResDTO entries.
 */
package com.ixlemex.data.remote.dto.response.vendor

import com.google.gson.annotations.SerializedName

data class VendorExtraResDTO(
    @field:SerializedName("max_cashback_percent")
    val maxCashbackPercent: Float? = null,
    @field:SerializedName("max_discount_percent")
    val maxDiscountPercent: Float? = null,
    @field:SerializedName("payment_types")
    val paymentTypes: List<VendorPaymentTypeResDTO>? = null
)
