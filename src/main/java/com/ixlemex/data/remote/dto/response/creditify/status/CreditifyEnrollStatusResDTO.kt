package com.ixlemex.data.remote.dto.response.creditify.status

import com.google.gson.annotations.SerializedName

/**
 * The user's creditify enrolment state, read with CreditifyEnrollStateEnum.fromString.
 */
data class CreditifyEnrollStatusResDTO(
    @SerializedName("status") val status: String? = null
)
