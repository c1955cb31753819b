/*
 * Describes one bank card received as JSON, with Gson mapping the snake_case keys onto properties
 * and nesting a list of confirmation entries.
 */
package com.ixlemex.data.remote.dto.response.card

import com.google.gson.annotations.SerializedName

/**
 * cardNo is read as a Long, so the JSON value must be a whole number within the 64-bit range.
 */
data class BankCardsResDTO(
    @SerializedName("bank_logo")
    val bankLogo: String?=null,
    @SerializedName("bank_name")
    val bankName: String?=null,
    @SerializedName("bank_title")
    val bankTitle: String?=null,
    @SerializedName("card_no")
    val cardNo: Long?=null,
    @SerializedName("card_no_mask")
    val cardNoMask: String?=null,
    @SerializedName("confirm")
    val confirm: List<BankCardConfirmResDTO>?=null,
    @SerializedName("id")
    val id: Long?=null,
    @SerializedName("is_confirmed")
    val isConfirmed: Int ?= null,
    @SerializedName("status")
    val status: String?=null,

)
