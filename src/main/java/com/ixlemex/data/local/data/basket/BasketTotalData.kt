/*
 * Room row storing one basket total line, with title and amount kept as text.
 */
package com.ixlemex.data.local.data.basket

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BasketTotalData(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val title: String? = null,
    val amount: String? = null
)
