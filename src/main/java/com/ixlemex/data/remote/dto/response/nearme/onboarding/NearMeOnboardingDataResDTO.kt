/*
 * Wraps one onboarding entry as Gson reads it, pairing its id and type with its attributes.
 */
package com.ixlemex.data.remote.dto.response.nearme.onboarding

import com.google.gson.annotations.SerializedName

data class NearMeOnboardingDataResDTO(
    @SerializedName("attributes")
    val attributes: NearMeOnboardingAttributesResDTO?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: String?
)
