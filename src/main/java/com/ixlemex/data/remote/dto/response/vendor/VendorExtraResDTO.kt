package com.ixlemex.data.remote.dto.response.vendor

import com.microsoft.clarity.ud.b

/**
 * Both percents are Float here, but VendorPaymentTypeResDTO holds maxCashbackPercent as Double.
 */
data class VendorExtraResDTO(
    @field:b("max_cashback_percent")
    val maxCashbackPercent: Float? = null,
    @field:b("max_discount_percent")
    val maxDiscountPercent: Float? = null,
    @field:b("payment_types")
    val paymentTypes: List<VendorPaymentTypeResDTO>? = null
)
