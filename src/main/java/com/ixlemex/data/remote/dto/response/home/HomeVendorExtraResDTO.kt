package com.ixlemex.data.remote.dto.response.home

import com.microsoft.clarity.ud.b
import com.ixlemex.data.remote.dto.response.vendor.VendorPaymentTypeResDTO

/**
 * All fields default to null; maxDiscountPercent also lists offline_max_discount_percent as an
 * alternate key.
 */
data class HomeVendorExtraResDTO(
    @b("max_cashback_percent")
    val maxCashbackPercent: Float? = null,

    @b(
        value = "max_discount_percent", alternate = [
            "offline_max_discount_percent",
        ]
    )
    val maxDiscountPercent: Float? = null,
    @b("payment_types")
    val paymentTypes: List<VendorPaymentTypeResDTO>? = null

)
