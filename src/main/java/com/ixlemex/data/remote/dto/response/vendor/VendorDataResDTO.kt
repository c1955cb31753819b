package com.ixlemex.data.remote.dto.response.vendor

import com.microsoft.clarity.ud.b

/**
 * All fields default to null, so callers must handle a missing id or attributes.
 */
data class VendorDataResDTO(
    @field:b("id")
    val id: String? = null,
    @field:b("type")
    val type: String? = null,
    @field:b("attributes")
    val attributes: VendorAttributeResDTO? = null
)
