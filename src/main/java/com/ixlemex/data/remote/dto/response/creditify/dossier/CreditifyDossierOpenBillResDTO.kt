package com.ixlemex.data.remote.dto.response.creditify.dossier

import com.microsoft.clarity.ud.b

/**
 * Every field is nullable with no default, so every argument must be passed; amounts and date
 * strings need null checks.
 */
data class CreditifyDossierOpenBillResDTO(
    @b("commission") val commission: Long?,
    @b("end_cycle_date") val endCycleDate: String?,
    @b("id") val id: Long?,
    @b("payable_amount") val payableAmount: Long?,
    @b("payed_amount") val payedAmount: Long?,
    @b("previous_debt") val previousDebt: Long?,
    @b("respite_date") val respiteDate: String?,
    @b("start_cycle_date") val startCycleDate: String?
)
