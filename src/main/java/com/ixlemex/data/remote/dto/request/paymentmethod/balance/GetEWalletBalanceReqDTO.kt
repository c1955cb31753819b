/*
 * Gson maps the same nullable id and method_type pair used by the activation body to JSON.
 */
package com.ixlemex.data.remote.dto.request.paymentmethod.balance

import com.google.gson.annotations.SerializedName

data class GetEWalletBalanceReqDTO(
    @SerializedName("id") val id : Long?,
    @SerializedName("method_type")val methodType : String?
)
