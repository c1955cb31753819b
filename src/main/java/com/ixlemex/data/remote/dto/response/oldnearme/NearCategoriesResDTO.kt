package com.ixlemex.data.remote.dto.response.oldnearme

import com.microsoft.clarity.ud.b

/**
 * No defaults: all three arguments must be supplied, each possibly null.
 */
data class NearCategoriesResDTO(
    @b("attributes") val attributes: NearCategoriesAttributesResDTO?,
    @b("id") val id: Long?,
    @b("type") val type: String?,
)
