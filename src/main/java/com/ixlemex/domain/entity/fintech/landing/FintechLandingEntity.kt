/*
 * Plain holder for a fintech landing screen's content and onboarding flag.
 */
package com.ixlemex.domain.entity.fintech.landing

data class FintechLandingEntity(
    val id: Long,
    val title: String,
    val description: String,
    val isCurrentUserOnboarded: Boolean
)
