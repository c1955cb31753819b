/*
 * Request body holding a single whole-number amount under the "amount" key.
 */
package com.ixlemex.data.remote.dto.request.creditify.deposit

import com.google.gson.annotations.SerializedName

data class CreditifyDepositReqDTO (
    @field:SerializedName("amount") val amount : Long
)
