package com.ixlemex.data.local.data.products

/**
 * Only id and parentProductId are required; type, label, value and name may all be null.
 */
data class ProductExtraAttributesData(
    val id: Long,
    val type: String?,
    val label: String?,
    val value: String?,
    val name : String?,
    val parentProductId: Long
)
