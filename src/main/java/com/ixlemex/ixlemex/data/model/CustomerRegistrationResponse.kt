package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.ud.b

/**
 * These names are camelCase, unlike session_id in CustomerLoginResponse.
 */
class CustomerRegistrationResponse {

    @b("sessionId")
    var sessionId: String? = null

    @b("customerId")
    var customerId: String? = null


}
