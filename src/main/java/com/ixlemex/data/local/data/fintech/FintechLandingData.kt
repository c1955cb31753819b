/*
 * Room row of landing text and the current user's onboarding flag, keyed by a supplied id.
 */
package com.ixlemex.data.local.data.fintech

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FintechLandingData(
    @PrimaryKey
    val id: Long,
    val title: String,
    val description: String,
    val isCurrentUserOnboarded: Boolean,
)
