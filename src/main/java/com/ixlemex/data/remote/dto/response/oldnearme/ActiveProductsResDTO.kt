package com.ixlemex.data.remote.dto.response.oldnearme

import com.microsoft.clarity.ud.b

/**
 * No defaults here: all three arguments must be passed, even when null.
 */
data class ActiveProductsResDTO(
    @b("attributes") val attributes: ActiveProductsAttributesResDTO?,
    @b("id") val id: Long?,
    @b("type") val type: String?,
)
