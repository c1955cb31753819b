package com.ixlemex.data.remote.dto.response.nearme.onboarding

import com.microsoft.clarity.ud.b

/**
 * No field has a default, so every value, even null, must be passed when constructing.
 */
data class NearMeOnboardingAttributesResDTO(
    @b("destination_url")
    val destinationUrl: String?,
    @b("image_url")
    val imageUrl: String?,
    @b("location")
    val location: String?,
    @b("platform")
    val platform: String?,
    @b("position")
    val position: String?
)
