package com.ixlemex.data.remote.dto.response.profile.wallet

import com.microsoft.clarity.ud.b

/**
 * All fields are nullable; balance is a Long, so values above 2,147,483,647 still fit.
 */
data class ProfilePaymentMethodWalletResDTO(
    @field:b("balance")
    val balance: Long?,

    @field:b("extra_data")
    val extraData: ProfilePaymentMethodExtraDataResDTO?,

    @field:b("icon")
    val icon: String?,

    @field:b("id")
    val id: Long?,

    @field:b("is_active")
    val isActive: Boolean?,

    @field:b("method_type")
    val methodType: String?,

    @field:b("name")
    val name: String?,

    @field:b("title")
    val title: String?
)
