package com.ixlemex.data.remote.dto.response.deal.product

import com.microsoft.clarity.ud.b

/**
 * Keeps both entityId and id; every field defaults to null.
 */
data class ProductCategoryResDTO(
    @b("entity_id") val entityId: Long? = null,
    @b("id") val id: Long? = null,
    @b("name") val name: String? = null,
    @b("url") val url: String? = null
)
