package com.ixlemex.data.remote.dto.request.authentication.register.otp

import com.microsoft.clarity.ud.b

/**
 * Both fields are non-null Strings, so neither the username nor the verification code can be left
 * out.
 */
data class RegisterByOTPReqDTO (
    @field:b("username") val username : String,
    @field:b("verification_code") val verificationCode : String,
)
