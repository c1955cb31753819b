/*
 * Describes one vendor payment option: the bank's name, title and optional logo, a rule id, an
 * optional payment type, and optional cashback and discount percentages.
 */
package com.ixlemex.domain.entity.vendor

import com.ixlemex.domain.entity.enums.VendorPaymentTypeEnum
import java.io.Serializable

data class VendorPaymentTypeEntity(
    val bankLogo: String? = null,
    val bankName: String,
    val bankTitle: String,
    val maxCashbackPercent: Double? = null,
    val maxDiscountPercent: Float? = null,
    val ruleId: Long,
    val type: VendorPaymentTypeEnum? = null,
):Serializable
