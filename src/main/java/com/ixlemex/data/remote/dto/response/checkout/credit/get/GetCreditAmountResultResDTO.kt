/*
 * Result body of the credit reply, holding credit and cashback figures, a message, a status flag
 * and a nested offline cashback object.
 */
package com.ixlemex.data.remote.dto.response.checkout.credit.get

import com.google.gson.annotations.SerializedName

/**
 * Amounts come as nullable strings rather than numbers, so they need null checks and parsing
 * before any arithmetic.
 */
data class GetCreditAmountResultResDTO(
    @SerializedName("cashable_credit")
    val cashableCredit: String?,
    @SerializedName("credit")
    val credit: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("minimum_cashable")
    val minimumCashable: String?,
    @SerializedName("offline_cashback")
    val offlineCashback: GetCreditAmountOfcbResDTO?,
    @SerializedName("online_cashback_credit")
    val onlineCashbackCredit: String?,
    @SerializedName("status")
    val status: Boolean?
)
