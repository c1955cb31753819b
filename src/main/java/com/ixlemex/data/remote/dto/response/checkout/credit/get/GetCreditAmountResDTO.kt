/*
 * Wraps the credit reply, with Gson mapping its id and nullable result object.
 */
package com.ixlemex.data.remote.dto.response.checkout.credit.get

import com.google.gson.annotations.SerializedName

data class GetCreditAmountResDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("result")
    val result: GetCreditAmountResultResDTO?
)
