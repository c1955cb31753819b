package com.ixlemex.data.remote.dto.response.fintech.landing

import com.microsoft.clarity.ud.b

/**
 * Every field is nullable and defaults to null, so FintechLandingAttributesResDTO() can be built
 * with no arguments.
 */
data class FintechLandingAttributesResDTO(
    @b("current_user_onboarded")
    val currentUserOnboarded: Boolean? = null,
    @b("description")
    val description: String? = null,
    @b("icon")
    val icon: String? = null,
    @b("id")
    val id: Long? = null,
    @b("name")
    val name: String? = null,
    @b("title")
    val title: String? = null
)
