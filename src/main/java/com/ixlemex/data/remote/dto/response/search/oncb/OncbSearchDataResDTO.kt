package com.ixlemex.data.remote.dto.response.search.oncb

import com.microsoft.clarity.ud.b

/**
 * Every field defaults to null, so an empty instance is valid.
 */
data class OncbSearchDataResDTO(
    @b("attributes")
    val attributes: OncbSearchAttributesResDTO? = null,
    @b("id")
    val id: String? = null,
    @b("type")
    val type: String? = null
)
