package com.ixlemex.data.remote.dto.request.authentication.login.otp

import com.microsoft.clarity.ud.b

/**
 * Request DTO for logging by OTP code
 * @property username [String] phone number or email of user
 * @property verificationCode [String] OTP code
 */
data class LoginByOTPReqDTO(
    @b("username") val username: String? = null,
    @b("verification_code") val verificationCode: String
)
