/*
 * Gson-mapped logout response with an id and a nullable Boolean result, both null by default.
 */
package com.ixlemex.data.remote.dto.response.customer.logout

import com.google.gson.annotations.SerializedName

data class LogoutResultResDTO(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("result")
    val result: Boolean? = null
)
