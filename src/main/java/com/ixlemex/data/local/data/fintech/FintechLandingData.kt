package com.ixlemex.data.local.data.fintech

/**
 * All four fields are required and non-null; none has a default.
 */
data class FintechLandingData(
    val id: Long,
    val title: String,
    val description: String,
    val isCurrentUserOnboarded: Boolean,
)
