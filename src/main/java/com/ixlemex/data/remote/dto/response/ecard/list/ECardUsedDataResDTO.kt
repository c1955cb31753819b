package com.ixlemex.data.remote.dto.response.ecard.list

import com.microsoft.clarity.ud.b

/**
 * As a data class, equality compares attributes, id and type together.
 */
data class ECardUsedDataResDTO(
    @b("attributes") val attributes: ECardUsedAttributesResDTO?,
    @b("id") val id: Int?,
    @b("type") val type: String?
    )
