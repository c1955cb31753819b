/*
 * Holds the credit figures nested under the login customer as nullable Long and Boolean values
 * read by Gson.
 */
package com.ixlemex.data.remote.dto.response.authentication.login

import com.google.gson.annotations.SerializedName

data class LoginCreditResDTO(
    @SerializedName("amount") val amount : Long? = null,
    @SerializedName("balance") val balance : Long? = null,
    @SerializedName("cart_has_credit") val cartHasCredit : Boolean? = null
)
