/*
 * Gson model for the attributes of a wallet activation result; balance and ids are read as Int
 * here, whereas the other wallet DTOs use Long for balance.
 */
package com.ixlemex.data.remote.dto.response.profile.wallet.result

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle keys missing from the JSON.
 */
data class EWalletActivationAttributesResDTO(
    @field:SerializedName("balance")
    val balance: Int?,

    @field:SerializedName("customer_id")
    val customerId: String?,

    @field:SerializedName("id")
    val id: Int?,

    @field:SerializedName("message")
    val message: String?,

    @field:SerializedName("method_icon")
    val methodIcon: String?,

    @field:SerializedName("method_id")
    val methodId: Int?,

    @field:SerializedName("method_title")
    val methodTitle: String?,

    @field:SerializedName("success")
    val success: Boolean?
)
