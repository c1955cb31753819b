package com.ixlemex.data.remote.dto.response.categories

import com.microsoft.clarity.ud.b

/**
 * id is a String here, unlike the Long id on bank cards.
 */
data class CategoryResDTO(
    @b("attributes")
    val attributes: CategoryAttributesResDTO? = null,
    @b("id")
    val id: String? = null,
    @b("type")
    val type: String? = null,
)
