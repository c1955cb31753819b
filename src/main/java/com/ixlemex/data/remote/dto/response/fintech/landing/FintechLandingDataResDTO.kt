package com.ixlemex.data.remote.dto.response.fintech.landing

import com.microsoft.clarity.ud.b

/**
 * All fields default to null. id here is a String, while attributes.id is a Long.
 */
data class FintechLandingDataResDTO(
    @b("attributes")
    val attributes: FintechLandingAttributesResDTO? = null,
    @b("id")
    val id: String? = null,
    @b("type")
    val type: String? = null
)
