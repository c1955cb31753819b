/*
 * Carries the payment URL returned for a deposit, or null if absent.
 */
package com.ixlemex.data.remote.dto.response.creditify.deposit

import com.google.gson.annotations.SerializedName

data class CreditifyDepositResDTO(
    @SerializedName("pay_url")
    val payURL: String?
)
