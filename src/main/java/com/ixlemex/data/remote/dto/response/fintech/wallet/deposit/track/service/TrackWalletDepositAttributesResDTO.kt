/*
 * Gson target for one tracked wallet deposit's attributes, keyed by snake_case JSON names.
 */
package com.ixlemex.data.remote.dto.response.fintech.wallet.deposit.track.service

import com.google.gson.annotations.SerializedName

/**
 * Any absent or null key leaves its property null, and amount also defaults to null.
 */
data class TrackWalletDepositAttributesResDTO(
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("ref_id") val refId: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("translated_status") val translatedStatus: String?,
    @SerializedName("amount") val amount: Int? = null,
)
