/*
 * Room entity for a product's leaf category, linked to its product by parentProductId.
 */
package com.ixlemex.data.local.data.products

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by the category's own id, so each category id is stored once.
 */
@Entity
data class ProductLeafCategoryData(
    @PrimaryKey
    val id: Long,
    val name: String?,
    val thumbnail: String?,
    val parentProductId: Long
)
