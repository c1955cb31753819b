package com.ixlemex.data.remote.dto.request.authentication.login.mail

import com.google.gson.annotations.SerializedName

/**
 * Request DTO for login by password
 * @param username [String] phone number or email address of the user
 * @property username [String] phone number or email address of the user
 * @property password [String] password entered by user
 */
data class LoginBypasswordReqDTO(
    @SerializedName("password") val password: String,
    @SerializedName("username") val username: String
)
