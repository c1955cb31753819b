/*
 * Holds the customer part of the login reply: contact fields, a numeric user_id and the nested
 * credit object, each null when its key is absent.
 */
package com.ixlemex.data.remote.dto.response.authentication.login

import com.google.gson.annotations.SerializedName

data class LoginCustomerResDTO(
    @SerializedName("credit") val credit : LoginCreditResDTO? = null,
    @SerializedName("email") val email : String? = null,
    @SerializedName("mobile") val mobile : String? = null,
    @SerializedName("name") val name : String? = null,
    @SerializedName("user_id") val userId : Int? = null
)
