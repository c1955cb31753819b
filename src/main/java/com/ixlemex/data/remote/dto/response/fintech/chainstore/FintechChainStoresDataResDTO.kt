package com.ixlemex.data.remote.dto.response.fintech.chainstore

import com.microsoft.clarity.ud.b

/**
 * Pairs chain store attributes with id and type; all nullable.
 */
data class FintechChainStoresDataResDTO(
    @b("attributes") val attributes: FintechChainStoresAttributesResDTO? = null,
    @b("id") val id: String? = null,
    @b("type") val type: String? = null
)
