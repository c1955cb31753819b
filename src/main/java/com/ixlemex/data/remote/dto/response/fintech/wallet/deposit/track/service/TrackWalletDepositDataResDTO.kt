package com.ixlemex.data.remote.dto.response.fintech.wallet.deposit.track.service

import com.microsoft.clarity.ud.b

/**
 * This String id is separate from the Int id inside attributes.
 */
data class TrackWalletDepositDataResDTO(
    @b("attributes") val attributes: TrackWalletDepositAttributesResDTO?,
    @b("id") val id: String?,
    @b("type") val type: String?,
)
