package com.ixlemex.data.remote.dto.response.profile.wallet.activate

import com.microsoft.clarity.ud.b

/**
 * Both fields are nullable and independent; nothing here requires redirectUrl when status is true.
 */
data class ActivateEWalletDataResDTO(

    @field:b("status")
    val status: Boolean?,

    @field:b("redirect_url")
    val redirectUrl: String?

)
