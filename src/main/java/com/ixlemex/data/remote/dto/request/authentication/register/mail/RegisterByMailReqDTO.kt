package com.ixlemex.data.remote.dto.request.authentication.register.mail

import com.microsoft.clarity.ud.b

/**
 * All three fields default to null, and nothing here checks that password and confirmation match.
 */
data class RegisterByMailReqDTO(
    @field:b("password") val password : String?=null,
    @field:b("password_confirmation") val passwordConfirmation : String?=null,
    @field:b("username") val username : String?=null,

    )
