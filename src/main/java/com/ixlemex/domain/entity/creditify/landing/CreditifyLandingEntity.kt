/*
 * Pairs whether the current user is onboarded with the landing page details.
 */
package com.ixlemex.domain.entity.creditify.landing

import java.io.Serializable

data class CreditifyLandingEntity(
    val currentUserOnboarded: Boolean,
    val pages: List<CreditifyLandingDetailEntity>
) : Serializable
