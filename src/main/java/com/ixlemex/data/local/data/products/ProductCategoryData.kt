/*
 * Room entity for one category of a product. entityId is the key, so id may repeat across rows.
 */
package com.ixlemex.data.local.data.products

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "ProductCategoryData"
)
data class ProductCategoryData(
    @PrimaryKey
    var entityId: Long,
    var id: Long,
    var name: String?,
    var url: String?,
    var parentProductId: Long
)
