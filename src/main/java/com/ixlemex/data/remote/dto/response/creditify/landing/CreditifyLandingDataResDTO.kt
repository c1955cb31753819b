package com.ixlemex.data.remote.dto.response.creditify.landing

import com.google.gson.annotations.SerializedName

/**
 * One onboarding page of the creditify landing (CreditifyLandingDetailEntity), with the flag that
 * tells whether the current user has already been onboarded (CreditifyLandingEntity).
 */
data class CreditifyLandingDataResDTO(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("is_new") val isNew: Boolean? = null,
    @SerializedName("position") val position: Int? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("is_current_user_onboarded") val isCurrentUserOnboarded: Boolean? = null
)
