/*
 * Immutable leaf category record: required id, optional name and thumbnail.
 */
package com.ixlemex.domain.entity.products

data class ProductLeafCategoryEntity(
    val id: Long,
    val name: String? = null,
    val thumbnail: String? = null
)
