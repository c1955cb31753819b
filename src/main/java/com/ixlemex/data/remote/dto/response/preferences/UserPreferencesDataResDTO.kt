/*
 * Carries per-user counts parsed by Gson, each read from one snake_case JSON key.
 */
package com.ixlemex.data.remote.dto.response.preferences

import com.google.gson.annotations.SerializedName

/**
 * Every default is null, so a missing key gives null rather than zero; callers must not read null
 * as a zero count.
 */
data class UserPreferencesDataResDTO(
    @SerializedName("core_orders_count")
    val coreOrdersCount: Int? = null,
    @SerializedName("core_unused_coupons_count")
    val coreUnusedCouponsCount: Int? = null,
    @SerializedName("customer_cards_count")
    val customerCardsCount: Int? = null,
    @SerializedName("offcb_transactions_count")
    val offcbTransactionsCount: Int? = null,
    @SerializedName("oncb_orders_count")
    val oncbOrdersCount: Int? = null,
    @SerializedName("referral_count")
    val referralCount: Int? = null
)
