package com.ixlemex.data.remote.dto.response.fintech.wallet.amount

import com.google.gson.annotations.SerializedName

/**
 * The balance of one wallet.
 */
data class WalletChargeDataResDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("amount") val amount: Long? = null
)
