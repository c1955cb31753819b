/*
 * Top-level login reply built by Gson: customer and session objects, an error list and formKey,
 * which is matched by that exact camel-case key.
 */
package com.ixlemex.data.remote.dto.response.authentication.login

import com.google.gson.annotations.SerializedName

data class LoginResultResDTO(
    @SerializedName("customer") val customer : LoginCustomerResDTO? = null,
    @SerializedName("errors") val errors : List<String>? = null,
    @SerializedName("formKey") val formKey : String? = null,
    @SerializedName("session") val session : LoginSessionResDTO? = null
)
