/*
 * Gson-mapped confirmation data with bank details; every field is nullable and defaults to null,
 * so missing keys stay null.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName

data class ConfirmItem(
    @SerializedName("is_confirmed")
    val isConfirmed: Int? = null,
    @SerializedName("bank_name")
    val bankName: String? = null,
    @SerializedName("bank_title")
    val bankTitle: String? = null,
    @SerializedName("status")
    val status: String? = null
)
