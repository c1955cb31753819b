/*
 * Gson model holding only a wallet balance, null when the key is absent.
 */
package com.ixlemex.data.remote.dto.response.profile.wallet.balance

import com.google.gson.annotations.SerializedName

data class GetEWalletBalanceDataReqDTO(

    @field:SerializedName("balance")
    val balance: Long?

)
