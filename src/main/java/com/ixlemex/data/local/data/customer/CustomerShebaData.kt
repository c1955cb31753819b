/*
 * Room entity for customer bank account rows.
 */
package com.ixlemex.data.local.data.customer

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room replaces the default id 0 with a generated key on insert.
 */
@Entity
data class CustomerShebaData(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val customerId: Long?,
    val bankName: String,
    val depositStatus: String? = null,
    val iBAN: String?,
    val firstName: String?,
    val lastName: String?,
)
