package com.ixlemex.data.remote.dto.response.chainstore.popular

import com.microsoft.clarity.ud.b

/**
 * The id is a String, unlike the Int city id, and attributes may be null.
 */
data class ChainStoresDataReqDTO(
    @b("attributes")
    val attributes: ChainStoresAttributesReqDTO?,
    @b("id")
    val id: String?,
    @b("type")
    val type: String?
)
