package com.ixlemex.data.remote.dto.response.profile.wallet

import com.microsoft.clarity.ud.b

/**
 * Every field is nullable, isActive included; a null isActive is neither active nor inactive.
 */
data class ProfilePaymentMethodEcardResDTO(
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
