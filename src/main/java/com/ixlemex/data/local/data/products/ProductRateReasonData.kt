package com.ixlemex.data.local.data.products

/**
 * Only id and parentProductId are required; avg, count, label and title may all be null.
 */
data class ProductRateReasonData(
    val id: Long,
    val avg: Int?,
    val count: Int?,
    val label: String?,
    val title: String?,
    val parentProductId: Long
)
