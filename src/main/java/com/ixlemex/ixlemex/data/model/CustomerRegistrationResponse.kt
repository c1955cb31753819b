/*
 * Registration result mapped from the sessionId and customerId keys; both start as null.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName

class CustomerRegistrationResponse {

    @SerializedName("sessionId")
    var sessionId: String? = null

    @SerializedName("customerId")
    var customerId: String? = null


}
