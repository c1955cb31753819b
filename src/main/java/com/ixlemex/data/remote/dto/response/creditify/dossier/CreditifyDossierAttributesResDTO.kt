/*
 * Holds a dossier's available and total funds, currency, cycle length, status and nested open
 * bill, all nullable and read by Gson from snake_case keys.
 */
package com.ixlemex.data.remote.dto.response.creditify.dossier

import com.google.gson.annotations.SerializedName

data class CreditifyDossierAttributesResDTO(
    @SerializedName("available_fund")
    val availableFund: Long?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("cycle_length")
    val cycleLength: String?,
    @SerializedName("open_bill")
    val openBill: CreditifyDossierOpenBillResDTO?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("total_fund")
    val totalFund: Long?
)
