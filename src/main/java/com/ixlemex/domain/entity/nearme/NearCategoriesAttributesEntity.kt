/*
 * Describes a category with nullable fields, nesting subcategories of the same type to form a
 * tree.
 */
package com.ixlemex.domain.entity.nearme

data class NearCategoriesAttributesEntity(
    val name: String? = null,
    val isNearme: Int? = null,
    val isOfflineCashback: Int? = null,
    val categoryType: Int? = null,
    val subcategories: MutableList<NearCategoriesAttributesEntity>? = null
)
