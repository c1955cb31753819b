package com.ixlemex.data.remote.dto.request.authentication.login.otp

import com.google.gson.annotations.SerializedName

/**
 * Request DTO for logging by OTP code
 * @property username [String] phone number or email of user
 * @property verificationCode [String] OTP code
 */
data class LoginByOTPReqDTO(
    @SerializedName("username") val username: String? = null,
    @SerializedName("verification_code") val verificationCode: String
)
