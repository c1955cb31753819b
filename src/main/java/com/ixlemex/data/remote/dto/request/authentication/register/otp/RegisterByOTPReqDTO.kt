/*
 * Request body pairing a username with its "verification_code"; both are non-null strings that
 * must be given at construction.
 */
package com.ixlemex.data.remote.dto.request.authentication.register.otp

import com.google.gson.annotations.SerializedName

data class RegisterByOTPReqDTO (
    @field:SerializedName("username") val username : String,
    @field:SerializedName("verification_code") val verificationCode : String,
)
