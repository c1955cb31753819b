package com.ixlemex.domain.entity.vendor

import java.io.Serializable
import java.util.Locale

/**
 * Serializable, so paymentTypes and everything they hold must stay serializable.
 */
data class VendorExtraEntity(
    val maxCashbackPercent: Float? = null,
    val maxDiscountPercent: Float? = null,
    val paymentTypes: List<VendorPaymentTypeEntity> = emptyList(),
): Serializable {
    // True when any payment type belongs to the "ok" bank
    val isAllPosSupported:Boolean  get() =  this.paymentTypes.any { it.bankName.lowercase(
        Locale.getDefault()
    ) == "ok" }
}
