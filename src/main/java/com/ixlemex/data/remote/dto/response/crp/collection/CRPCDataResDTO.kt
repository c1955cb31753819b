package com.ixlemex.data.remote.dto.response.crp.collection

import com.microsoft.clarity.ud.b

/**
 * attributes may be null, leaving a node with only id and type.
 */
data class CRPCDataResDTO(
    @b("attributes")
    val attributes: CRPCAttributesResDTO?,
    @b("id")
    val id: String?,
    @b("type")
    val type: String?
)
