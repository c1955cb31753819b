package com.ixlemex.domain.entity.nearme.onboarding

/**
 * A data class representing a single item in a "Near Me" onboarding flow.
 *
 * @property imageURL The URL of the image to be displayed for this onboarding item.
 * @property direction The text direction for the onboarding item's content.
 */
data class NearMeOnboardingEntity(
    val imageURL: String?,
    val direction: String?
)
