/*
 * Room row per chain store id recording whether feedback is unsent, true by default.
 */
package com.ixlemex.data.local.data.fintech

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FintechFeedbackStateData(
    @PrimaryKey
    val chainStoreId: Long,
    val hasUnsentFeedback: Boolean = true,
)
