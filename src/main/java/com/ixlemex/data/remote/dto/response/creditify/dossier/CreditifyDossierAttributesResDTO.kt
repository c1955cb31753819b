package com.ixlemex.data.remote.dto.response.creditify.dossier

import com.microsoft.clarity.ud.b

/**
 * The fund amounts are nullable Longs; cycleLength is a String, not a number.
 */
data class CreditifyDossierAttributesResDTO(
    @b("available_fund")
    val availableFund: Long?,
    @b("currency")
    val currency: String?,
    @b("cycle_length")
    val cycleLength: String?,
    @b("open_bill")
    val openBill: CreditifyDossierOpenBillResDTO?,
    @b("status")
    val status: String?,
    @b("total_fund")
    val totalFund: Long?
)
