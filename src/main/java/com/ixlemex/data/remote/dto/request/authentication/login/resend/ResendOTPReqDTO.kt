package com.ixlemex.data.remote.dto.request.authentication.login.resend

import com.microsoft.clarity.ud.b

/**
 * Carries only the username; no verification code belongs to this request.
 */
data class ResendOTPReqDTO (
    @field:b("username") val username : String,
)
