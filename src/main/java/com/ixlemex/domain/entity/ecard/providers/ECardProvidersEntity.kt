/*
 * Holds an e-card provider's display data and derives percent labels from the optional maximum
 * discount and cashback values. A null or non-positive value counts as no offer, and the label
 * then shows fixed fallback text.
 */
package com.ixlemex.domain.entity.ecard.providers

import com.ixlemex.domain.entity.enums.ECardProviderTypeEnum

import java.io.Serializable

data class ECardProvidersEntity(
    val id: Long,
    val title: String,
    val icon: String?,
    val maxCashbackPercent: Float?,
    val maxDiscountPercent: Float?,
    val color: Int,
    val type: ECardProviderTypeEnum
) : Serializable {
    /**
     * The percent is truncated toward zero, so 12.7 shows as 12.
     */
    val discountText: String
        get() = if (hasDiscount) "٪${maxDiscountPercent?.toInt()}" else "٪۰"

    val cashbackText: String
        get() = if (hasCashback) "٪${maxCashbackPercent?.toInt()}" else "٪۰"
    val hasDiscount: Boolean
        get() = (maxDiscountPercent ?: 0f) > 0f

    val hasCashback: Boolean
        get() = (maxCashbackPercent ?: 0f) > 0f
}
