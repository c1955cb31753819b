/*
 * Maps a vendor's extra JSON block through Gson, with every field left null when its key is
 * missing.
 */
package com.ixlemex.data.remote.dto.response.home

import com.google.gson.annotations.SerializedName
import com.ixlemex.data.remote.dto.response.vendor.VendorPaymentTypeResDTO

/**
 * maxDiscountPercent reads max_discount_percent, or offline_max_discount_percent when only that
 * key is sent.
 */
data class HomeVendorExtraResDTO(
    @SerializedName("max_cashback_percent")
    val maxCashbackPercent: Float? = null,

    @SerializedName(
        value = "max_discount_percent", alternate = [
            "offline_max_discount_percent",
        ]
    )
    val maxDiscountPercent: Float? = null,
    @SerializedName("payment_types")
    val paymentTypes: List<VendorPaymentTypeResDTO>? = null

)
