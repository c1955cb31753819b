/*
 * Carries a deposit owner's first and last name from Gson-parsed JSON; both are nullable.
 */
package com.ixlemex.data.remote.dto.response.customer.info

import com.google.gson.annotations.SerializedName

data class CustomerInfoDepositOwnerResDTO(

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null
)
