package com.ixlemex.data.remote.dto.response.ecard.result

import com.microsoft.clarity.ud.b

/**
 * Both fields are nullable, so a provider entry may carry neither a name nor a type.
 */
data class ECardResultProviderResDTO(
    @b("name") val name: String?,
    @b("type") val type: String?
)
