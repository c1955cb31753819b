/*
 * Gson envelope with a string id and type that nests EWalletActivationAttributesResDTO under the
 * attributes key.
 */
package com.ixlemex.data.remote.dto.response.profile.wallet.result

import com.google.gson.annotations.SerializedName

data class EWalletActivationDataResDTO(
    @field:SerializedName("attributes")
    val attributes: EWalletActivationAttributesResDTO?,
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("type")
    val type: String?
)
