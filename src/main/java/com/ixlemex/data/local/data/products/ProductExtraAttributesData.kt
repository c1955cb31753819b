/*
 * Room entity storing one typed, labelled extra attribute of a product, linked by parentProductId.
 */
package com.ixlemex.data.local.data.products

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate on a non-null Long, inserting id 0 lets Room assign the key.
 */
@Entity
data class ProductExtraAttributesData(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val type: String?,
    val label: String?,
    val value: String?,
    val name : String?,
    val parentProductId: Long
)
