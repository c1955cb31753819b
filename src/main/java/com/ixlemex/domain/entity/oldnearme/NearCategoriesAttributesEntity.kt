/*
 * Category records nest through subcategories, and every field, including the Int flags, defaults
 * to null.
 */
package com.ixlemex.domain.entity.oldnearme

data class NearCategoriesAttributesEntity(
    val name: String? = null,
    val isNearme: Int? = null,
    val isOfflineCashback: Int? = null,
    val categoryType: Int? = null,
    val subcategories: List<NearCategoriesAttributesEntity>? = null
)
