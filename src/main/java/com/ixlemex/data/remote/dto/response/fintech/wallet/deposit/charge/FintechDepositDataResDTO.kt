package com.ixlemex.data.remote.dto.response.fintech.wallet.deposit.charge

import com.google.gson.annotations.SerializedName

/**
 * A wallet deposit: the gateway page to pay it and the reference its status is tracked by.
 */
data class FintechDepositDataResDTO(
    @SerializedName("pay_url") val payUrl: String? = null,
    @SerializedName("ref_id") val refId: String? = null
)
