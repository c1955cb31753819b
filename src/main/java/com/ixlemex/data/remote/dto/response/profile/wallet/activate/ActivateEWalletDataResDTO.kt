/*
 * Gson model for a wallet activation reply: a status flag plus an optional redirect URL.
 */
package com.ixlemex.data.remote.dto.response.profile.wallet.activate

import com.google.gson.annotations.SerializedName

data class ActivateEWalletDataResDTO(

    @field:SerializedName("status")
    val status: Boolean?,

    @field:SerializedName("redirect_url")
    val redirectUrl: String?

)
