/*
 * Plain mutable class rather than a data class, so equality is by reference; idToken maps to the
 * "id_token" key.
 */
package com.ixlemex.data.remote.dto.request.authentication.sso

import com.google.gson.annotations.SerializedName

class SocialTokenReqDTO(
    @field:SerializedName("id_token")
    var idToken: String? = null,

    @field:SerializedName("")
    var accessToken: String? = null,
)
