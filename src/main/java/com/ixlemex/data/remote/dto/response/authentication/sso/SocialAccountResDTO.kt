package com.ixlemex.data.remote.dto.response.authentication.sso

import com.microsoft.clarity.ud.b

class SocialAccountResDTO {

    @b("status")
    var status: Boolean? = null
        /**
         * The setter is private, so code outside this class can only read status, which stays null
         * until set.
         */
        private set

}
