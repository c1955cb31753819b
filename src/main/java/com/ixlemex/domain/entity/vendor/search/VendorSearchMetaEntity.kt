/*
 * Holds a search result total with minimum and maximum values.
 */
package com.ixlemex.domain.entity.vendor.search

data class VendorSearchMetaEntity(
    val total: Int,
    val min: Long,
    val max: Long
)
