/*
 * Wraps a tracked deposit's attributes in an envelope with id and type, which Gson fills from
 * JSON.
 */
package com.ixlemex.data.remote.dto.response.fintech.wallet.deposit.track.service

import com.google.gson.annotations.SerializedName

data class TrackWalletDepositDataResDTO(
    @SerializedName("attributes") val attributes: TrackWalletDepositAttributesResDTO?,
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
)
