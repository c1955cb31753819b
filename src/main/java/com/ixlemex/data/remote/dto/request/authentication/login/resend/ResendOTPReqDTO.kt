/*
 * Request body that Gson writes as JSON with one "username" key, filled in through the
 * constructor.
 */
package com.ixlemex.data.remote.dto.request.authentication.login.resend

import com.google.gson.annotations.SerializedName

data class ResendOTPReqDTO (
    @field:SerializedName("username") val username : String,
)
