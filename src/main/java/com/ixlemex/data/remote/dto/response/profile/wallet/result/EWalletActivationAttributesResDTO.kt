package com.ixlemex.data.remote.dto.response.profile.wallet.result

import com.microsoft.clarity.ud.b

/**
 * balance is an Int here, capped at 2,147,483,647, unlike the Long balances; success may be null.
 */
data class EWalletActivationAttributesResDTO(
    @field:b("balance")
    val balance: Int?,

    @field:b("customer_id")
    val customerId: String?,

    @field:b("id")
    val id: Int?,

    @field:b("message")
    val message: String?,

    @field:b("method_icon")
    val methodIcon: String?,

    @field:b("method_id")
    val methodId: Int?,

    @field:b("method_title")
    val methodTitle: String?,

    @field:b("success")
    val success: Boolean?
)
