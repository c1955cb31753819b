/*
 * Reports the outcome of an e-card purchase: its price, optional cashback details, and a discount
 * code whose presence marks the card as online cashback.
 */
package com.ixlemex.domain.entity.ecard.result

import java.io.Serializable

data class ECardBuyResultEntity(
    val id: Long,
    val price: Long,
    val isSuccessful: Boolean = false,
    val oncbDiscountCode: String? = null,
    val amount: Int?,
    val cashbackPercent: Float?,
    val cashbackAmount: Double?,
    val providerName: String? = null
) : Serializable {
    /**
     * The percent is truncated, so 7.9 shows as 7.
     */
    val cashbackText: String
        get() = if (hasCashback) "٪${cashbackPercent?.toInt()}" else "٪۰"
    val hasCashback: Boolean
        get() = (cashbackPercent ?: 0f) > 0f

    // Special flag to identify online cashback ECards
    val isOnlineCashbackECard: Boolean
        get() = !oncbDiscountCode.isNullOrEmpty()
}
