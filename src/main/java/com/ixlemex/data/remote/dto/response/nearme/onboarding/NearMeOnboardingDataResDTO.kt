package com.ixlemex.data.remote.dto.response.nearme.onboarding

import com.microsoft.clarity.ud.b

/**
 * attributes is nullable, so readers must check it before reaching any onboarding value.
 */
data class NearMeOnboardingDataResDTO(
    @b("attributes")
    val attributes: NearMeOnboardingAttributesResDTO?,
    @b("id")
    val id: String?,
    @b("type")
    val type: String?
)
