/*
 * Holds one bank card that Gson maps from JSON, with each field bound to its snake_case key. Every
 * field is nullable with a null default, so a missing key leaves null.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName

data class BankCard(
    val id: Int? = null,

    @SerializedName("confirm")
    val confirm: List<ConfirmItem?>? = null,

    @SerializedName("card_no")
    val cardNo: Long? = null,

    @SerializedName("is_confirmed")
    val isConfirmed: Int? = null,

    @SerializedName("bank_title")
    val bankTitle: String? = null,

    @SerializedName("bank_name")
    val bankName: String? = null,

    @SerializedName("bank_logo")
    val bankLogo: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("card_no_mask")
    val cardNoMask: String? = null
)
