/*
 * Gson-mapped request body whose four nullable fields are sent under snake_case JSON keys.
 */
package com.ixlemex.data.remote.dto.request.ecard.pay

import com.google.gson.annotations.SerializedName

/**
 * No defaults, so callers must pass all four arguments, even when null.
 */
data class ECardPayBodyReqDTO(
    @SerializedName("ecard_id")
    val ecardId: Long?,

    @SerializedName("ecard_type")
    val ecardType: String?,

    @SerializedName("gateway")
    val gateway: String?,

    @SerializedName("use_wallet")
    val useWallet: Boolean?
)
