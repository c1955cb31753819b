/*
 * Groups payment methods into two Gson-parsed lists, ecards and wallets; either list is null when
 * absent.
 */
package com.ixlemex.data.remote.dto.response.profile.wallet

import com.google.gson.annotations.SerializedName

data class ProfilePaymentMethodDataResDTO(
    @field:SerializedName("ecards")
    val ecards: List<ProfilePaymentMethodEcardResDTO>?,
    @field:SerializedName("wallets")
    val wallets: List<ProfilePaymentMethodWalletResDTO>?
)
