/*
 * Holds one confirmation entry of a bank card, filled by Gson from JSON keys.
 */
package com.ixlemex.data.remote.dto.response.card

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so callers must handle absent keys.
 */
data class BankCardConfirmResDTO(
    @SerializedName("bank_name")
    val bankName: String?=null,
    @SerializedName("bank_title")
    val bankTitle: String?=null,
    @SerializedName("is_confirmed")
    val isConfirmed:Int?=null,
    @SerializedName("status")
    val status: String?=null
)
