/*
 * Carries the display attributes of one near-me onboarding item as Gson reads them: destination
 * and image URLs, plus location, platform and position as strings.
 */
package com.ixlemex.data.remote.dto.response.nearme.onboarding

import com.google.gson.annotations.SerializedName

data class NearMeOnboardingAttributesResDTO(
    @SerializedName("destination_url")
    val destinationUrl: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("platform")
    val platform: String?,
    @SerializedName("position")
    val position: String?
)
