/*
 * Gson-mapped request body that carries only a nullable Int amount.
 */
package com.ixlemex.data.remote.dto.request.fintech.deposit.charge

import com.google.gson.annotations.SerializedName

data class FintechDepositReqDTO(
    @SerializedName("amount")
    val amount: Int?
)
