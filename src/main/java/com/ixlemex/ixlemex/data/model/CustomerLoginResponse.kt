package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.ud.b

class CustomerLoginResponse {

    @b("session_id")
    var sessionId: String? = null


    /**
     * Starts false and stays false unless a value is assigned.
     */
    @b("ask_set_password")
    var askSetPassword: Boolean = false

}
