package com.ixlemex.data.remote.dto.request.authentication.login.mail

import com.microsoft.clarity.ud.b

/**
 * Request DTO for login by password
 * @param username [String] phone number or email address of the user
 * @property username [String] phone number or email address of the user
 * @property password [String] password entered by user
 */
data class LoginBypasswordReqDTO(
    @b("password") val password: String,
    @b("username") val username: String
)
