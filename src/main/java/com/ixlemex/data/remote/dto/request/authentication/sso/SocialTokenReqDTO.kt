package com.ixlemex.data.remote.dto.request.authentication.sso

import com.microsoft.clarity.ud.b

/**
 * A plain class rather than a data class, so it has no value-based equals or copy. Both tokens are
 * nullable vars and can be set after construction.
 */
class SocialTokenReqDTO(
    @field:b("id_token")
    var idToken: String? = null,

    @field:b("")
    var accessToken: String? = null,
)
