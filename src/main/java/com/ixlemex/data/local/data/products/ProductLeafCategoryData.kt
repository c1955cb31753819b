package com.ixlemex.data.local.data.products

/**
 * Only id and parentProductId are required; name and thumbnail may both be null.
 */
data class ProductLeafCategoryData(
    val id: Long,
    val name: String?,
    val thumbnail: String?,
    val parentProductId: Long
)
