package com.ixlemex.data.remote.dto.response.preferences

import com.microsoft.clarity.ud.b

/**
 * Counts default to null, so an empty instance is valid; null means absent, not zero.
 */
data class UserPreferencesDataResDTO(
    @b("core_orders_count")
    val coreOrdersCount: Int? = null,
    @b("core_unused_coupons_count")
    val coreUnusedCouponsCount: Int? = null,
    @b("customer_cards_count")
    val customerCardsCount: Int? = null,
    @b("offcb_transactions_count")
    val offcbTransactionsCount: Int? = null,
    @b("oncb_orders_count")
    val oncbOrdersCount: Int? = null,
    @b("referral_count")
    val referralCount: Int? = null
)
