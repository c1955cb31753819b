/*
 * Holds one entry of the ecards list, with its colours nested in extraData.
 */
package com.ixlemex.data.remote.dto.response.profile.wallet

import com.google.gson.annotations.SerializedName

data class ProfilePaymentMethodEcardResDTO(
    @field:SerializedName("balance")
    val balance: Long?,
    @field:SerializedName("extra_data")
    val extraData: ProfilePaymentMethodExtraDataResDTO?,
    @field:SerializedName("icon")
    val icon: String?,
    @field:SerializedName("id")
    val id: Long?,
    @field:SerializedName("is_active")
    val isActive: Boolean?,
    @field:SerializedName("method_type")
    val methodType: String?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("title")
    val title: String?
)
