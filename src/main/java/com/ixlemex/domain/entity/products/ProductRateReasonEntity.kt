/*
 * Immutable rating reason record: required id, optional avg, count, label and title.
 */
package com.ixlemex.domain.entity.products

data class ProductRateReasonEntity(
    val id: Long,
    val avg: Int? = null,
    val count: Int? = null,
    val label: String? = null,
    val title: String? = null
)
