/*
 * Holds one open dossier bill decoded by Gson: amounts as Long, and cycle and respite dates as
 * unparsed strings.
 */
package com.ixlemex.data.remote.dto.response.creditify.dossier

import com.google.gson.annotations.SerializedName

/**
 * No argument has a default, so Kotlin callers must pass every one, yet keys absent from the JSON
 * still arrive as null.
 */
data class CreditifyDossierOpenBillResDTO(
    @SerializedName("commission") val commission: Long?,
    @SerializedName("end_cycle_date") val endCycleDate: String?,
    @SerializedName("id") val id: Long?,
    @SerializedName("payable_amount") val payableAmount: Long?,
    @SerializedName("payed_amount") val payedAmount: Long?,
    @SerializedName("previous_debt") val previousDebt: Long?,
    @SerializedName("respite_date") val respiteDate: String?,
    @SerializedName("start_cycle_date") val startCycleDate: String?
)
