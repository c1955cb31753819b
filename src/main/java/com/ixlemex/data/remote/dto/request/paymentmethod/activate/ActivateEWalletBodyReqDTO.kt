/*
 * Gson maps these two nullable fields to the JSON keys id and method_type.
 */
package com.ixlemex.data.remote.dto.request.paymentmethod.activate

import com.google.gson.annotations.SerializedName

data class ActivateEWalletBodyReqDTO(
    @SerializedName("id")val id : Long?,
    @SerializedName("method_type")val methodType : String?
)
