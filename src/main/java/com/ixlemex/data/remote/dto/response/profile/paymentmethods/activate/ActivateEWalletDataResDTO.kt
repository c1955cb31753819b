package com.ixlemex.data.remote.dto.response.profile.paymentmethods.activate

import com.microsoft.clarity.rd.b

/**
 * Both fields are nullable, so callers must handle a missing status or redirect URL.
 */
data class ActivateEWalletDataResDTO(
    @b("status")
    val status : Boolean?,
    @b("redirect_url")
    val redirectUrl : String?
)
