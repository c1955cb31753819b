package com.ixlemex.data.remote.dto.response.fintech.wallet.deposit.track.service

import com.microsoft.clarity.ud.b

/**
 * Every field is nullable; only amount has a default, so construction may omit it.
 */
data class TrackWalletDepositAttributesResDTO(
    @b("created_at") val createdAt: String?,
    @b("id") val id: Int?,
    @b("ref_id") val refId: String?,
    @b("status") val status: String?,
    @b("translated_status") val translatedStatus: String?,
    @b("amount") val amount: Int? = null,
)
