package com.ixlemex.data.remote.dto.response.oldnearme

import com.microsoft.clarity.ud.b

/**
 * Subcategories reuse this type, so nesting has no fixed depth; flags stay Int.
 */
data class NearCategoriesAttributesResDTO(
    @b("name") val name: String? = null,
    @b("is_nearme") val isNearme: Int? = null,
    @b("is_offline_cashback") val isOfflineCashback: Int? = null,
    @b("category_type") val categoryType: Int? = null,
    @b("subcategories") val subcategories: List<NearCategoriesAttributesResDTO>? = null,
)
