package com.ixlemex.ixlemex.data.model.entity

import com.microsoft.clarity.ud.b

/**
 * Every field is nullable with a null default, so any argument may be omitted.
 */
data class OfflineCashbackVendorExtra(
    @b("max_cashback_percent")
    val maxCashbackPercent: Float? = null,
    @b("payment_types")
    val paymentTypes: List<PaymentTypesItem>? = null,
    @b(alternate = ["max_discount_percent"], value = "offline_max_discount_percent")
    val offline_max_discount_percent: Float? = null
)
