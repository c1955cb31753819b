/*
 * Holds the session details nested in the login reply, where lifetime arrives as a string rather
 * than a number and absent fields stay null.
 */
package com.ixlemex.data.remote.dto.response.authentication.login

import com.google.gson.annotations.SerializedName

data class LoginSessionResDTO(
    @SerializedName("domain") val domain : String? = null,
    @SerializedName("id") val id : String? = null,
    @SerializedName("lifetime") val lifetime : String? = null,
    @SerializedName("name") val name : String? = null
)
