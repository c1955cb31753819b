package com.ixlemex.data.remote.dto.response.oldnearme

import com.microsoft.clarity.ud.b

/**
 * Every field is nullable with no default, so each must be passed, even as null.
 */
data class NearVendorsResDTO(
    @field:b("attributes")
    val attributes: NearVendorsAttributesResDTO?,
    @field:b("id")
    val id: Long?,
    @field:b("type")
    val type: String?
)
