/*
 * Serializable category metadata: a total, a price range, and filter groups defaulting to empty.
 */
package com.ixlemex.domain.entity.vendorsofcategory

data class VendorsOfCategoryMetaEntity(
    val totalByCategory: Long? = null,
    val priceRange: VendorsOfCategoryPriceRangeEntity? = null,
    val filters: List<VendorsOfCategoryFiltersEntity>? = listOf()
) : java.io.Serializable
