/*
 * Login result read via SerializedName keys; askSetPassword starts false until a value is set.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName

class CustomerLoginResponse {

    @SerializedName("session_id")
    var sessionId: String? = null


    @SerializedName("ask_set_password")
    var askSetPassword: Boolean = false

}
