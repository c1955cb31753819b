/*
 * Carries the e-wallet balance that Gson reads from the response's balance field as a nullable
 * Long.
 */
package com.ixlemex.data.remote.dto.response.profile.paymentmethods.balance

import com.google.gson.annotations.SerializedName

data class GetEWalletBalanceDataReqDTO(
    @SerializedName("balance")
    val balance : Long?
)
