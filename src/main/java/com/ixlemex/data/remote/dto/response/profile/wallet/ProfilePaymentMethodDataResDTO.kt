package com.ixlemex.data.remote.dto.response.profile.wallet

import com.microsoft.clarity.ud.b

/**
 * Both lists are nullable, so a null list must be handled apart from an empty one.
 */
data class ProfilePaymentMethodDataResDTO(
    @field:b("ecards")
    val ecards: List<ProfilePaymentMethodEcardResDTO>?,
    @field:b("wallets")
    val wallets: List<ProfilePaymentMethodWalletResDTO>?
)
