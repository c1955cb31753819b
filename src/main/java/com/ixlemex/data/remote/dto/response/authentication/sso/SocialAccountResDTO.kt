/*
 * Holds the boolean "status" field of a social-account JSON response, read-only outside the class.
 */
package com.ixlemex.data.remote.dto.response.authentication.sso

import com.google.gson.annotations.SerializedName

class SocialAccountResDTO {

    @SerializedName("status")
    var status: Boolean? = null
        private set

}
