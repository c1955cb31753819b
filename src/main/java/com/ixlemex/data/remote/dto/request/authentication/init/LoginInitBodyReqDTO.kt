package com.ixlemex.data.remote.dto.request.authentication.init

import com.google.gson.annotations.SerializedName

/**
 * Request DTO for initializing the login process
 *
 * @param username Email address or phone number of user
 * @property username the input field which contains user's phone number or email
 */
data class LoginInitBodyReqDTO(
    @SerializedName("username") val username: String
)
