/*
 * Room table of basket payment methods, keyed by code, each flagged selected or not.
 */
package com.ixlemex.data.local.data.basket

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BasketPaymentMethodData(
    @PrimaryKey
    val code: String,
    val title: String?,
    val isSelected: Boolean
)
