/*
 * Room entity for one rating reason of a product, holding its average and count, linked by
 * parentProductId.
 */
package com.ixlemex.data.local.data.products

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ProductRateReasonData(
    @PrimaryKey
    val id: Long,
    val avg: Int?,
    val count: Int?,
    val label: String?,
    val title: String?,
    val parentProductId: Long
)
