package com.ixlemex.data.remote.dto.response.profile.wallet.result

import com.microsoft.clarity.ud.b

/**
 * This String id is separate from the Int id inside attributes.
 */
data class EWalletActivationDataResDTO(
    @field:b("attributes")
    val attributes: EWalletActivationAttributesResDTO?,
    @field:b("id")
    val id: String?,
    @field:b("type")
    val type: String?
)
