/*
 * Immutable product category record with two Long ids and optional name and url.
 */
package com.ixlemex.domain.entity.products

data class ProductCategoryEntity(
    val entityId: Long,
    val id: Long,
    val name: String? = null,
    val url: String? = null,
)
