/*
 * Gson reads a login-init reply into this class, and any JSON key that is absent reads as null.
 */
package com.ixlemex.data.remote.dto.response.authentication.init

import com.google.gson.annotations.SerializedName

data class LoginInitResultResDTO(
    @SerializedName("remaining_time") val remainingTime : Long? = null,
    @SerializedName("state") val state : String? = null,
    @SerializedName("errors") val errors : List<String>? = null
)
