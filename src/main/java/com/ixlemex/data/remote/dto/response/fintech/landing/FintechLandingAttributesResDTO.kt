/*
 * Gson-mapped attributes of one fintech landing entry; every field is nullable and defaults to
 * null, so keys missing from the JSON leave it unset.
 */
package com.ixlemex.data.remote.dto.response.fintech.landing

import com.google.gson.annotations.SerializedName

data class FintechLandingAttributesResDTO(
    @SerializedName("current_user_onboarded")
    val currentUserOnboarded: Boolean? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("title")
    val title: String? = null
)
