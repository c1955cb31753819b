/*
 * Request body for registering with a username and a password repeated under
 * "password_confirmation"; every field is nullable and defaults to null, so any of them can be
 * left unset.
 */
package com.ixlemex.data.remote.dto.request.authentication.register.mail

import com.google.gson.annotations.SerializedName

data class RegisterByMailReqDTO(
    @field:SerializedName("password") val password : String?=null,
    @field:SerializedName("password_confirmation") val passwordConfirmation : String?=null,
    @field:SerializedName("username") val username : String?=null,

    )
